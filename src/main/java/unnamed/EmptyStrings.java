/*
 * Supplies the empty string through one static method.
 */
package unnamed;

final class EmptyStrings {
    static String emptyString() {
        return "";
    }
}
