/*
 * Carries a StatusBase status, a message and an optional integer code.
 */
package unnamed;

final class CodedMessage extends StatusBase {
    private final String message;
    private final boolean hasCode;
    private final int code;

    CodedMessage(int status, String message) {
        super(status);
        this.message = message;
        this.hasCode = false;
        this.code = 0;
    }

    /**
     * Sets hasCode so callers can tell an explicit code, even 0, from no code.
     */
    CodedMessage(int status, String message, int code) {
        super(status);
        this.hasCode = true;
        this.code = code;
        this.message = message;
    }

    boolean hasCode() {
        return hasCode;
    }

    int getCode() {
        return code;
    }

    String getMessage() {
        return message;
    }
}
