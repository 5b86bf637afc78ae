/*
 * JUnit runner that describes the given class as a suite and, when run, reports that whole
 * description as ignored without executing any test.
 */
package unnamed;

import org.junit.runner.Description;
import org.junit.runner.Runner;
import org.junit.runner.notification.RunNotifier;

public class ClassTestRunner extends Runner {
    private final Class<?> testClass;

    public ClassTestRunner(Class<?> testClass) {
        this.testClass = testClass;
    }

    @Override
    public Description getDescription() {
        return Description.createSuiteDescription(testClass);
    }

    @Override
    public void run(final RunNotifier notifier) {
        notifier.fireTestIgnored(getDescription());

    }
}
