package unnamed;

import org.junit.Ignore;
import org.junit.runner.Runner;
import org.junit.runners.model.RunnerBuilder;

public class AnnotatedRunnerBuilder extends RunnerBuilder {

    @Override
    public Runner runnerForClass(Class<?> testClass) {
        if (testClass.getAnnotation(Ignore.class) != null) {
            return new ClassTestRunner(testClass);
        }
        // Null means this builder declines any class without @Ignore.
        return null;
    }

}
