package unnamed;

public class ClassTestRunner extends TestRunner {
    private final Class<?> testClass;

    public ClassTestRunner(Class<?> testClass) {
        this.testClass = testClass;
    }

    @Override
    public TestDescription getDescription() {
        return TestDescription.forClass(testClass);
    }

    /**
     * The class is never executed; every run reports the whole class as ignored.
     */
    @Override
    public void run(final TestNotifier notifier) {
        notifier.fireTestIgnored(getDescription());

    }
}
