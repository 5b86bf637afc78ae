/*
 * Checked-exception base whose constructors are package-private, so only classes in this package
 * extend it; subclasses read the shared empty stack-trace array and the instance flag.
 */
package unnamed;

/**
 * Base of exceptions that are thrown often and cheaply (the role of ZXing's ReaderException, whose
 * constructors are package-private).
 */
abstract class LightweightException extends Exception {

    static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    /** False: subclasses hand out one shared instance instead of a new one per throw. */
    static boolean CREATE_NEW_INSTANCES = false;

    LightweightException() {
    }

    LightweightException(Throwable cause) {
        super(cause);
    }
}
