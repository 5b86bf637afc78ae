package unnamed;

public class SimpleWrapper extends RetryException {

    public SimpleWrapper(ErrorSource source) {
        super(source);
    }

    /**
     * Builds the exception with no ErrorSource.
     */
    public SimpleWrapper() {
    }
}
