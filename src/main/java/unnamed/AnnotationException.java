/*
 * Checked exception whose message joins the annotation's simple name, the member's name and the
 * text, e.g. "The @Test 'run' is invalid".
 */
package unnamed;

import org.junit.runners.model.FrameworkMember;

import java.lang.annotation.Annotation;

class AnnotationException extends Exception {

  public AnnotationException(
      FrameworkMember<?> target, Class<? extends Annotation> annotation, String message) {
    super(String.format("The @%s '%s' %s", annotation.getSimpleName(), target.getName(), message));
  }

}
