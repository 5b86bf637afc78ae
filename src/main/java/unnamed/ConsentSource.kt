/*
 * Joins three source interfaces and adds one call that returns a Consent.
 */
package unnamed

interface ConsentSource : SourceBase, SourceMarker, SourceContract {
    fun getConsent(): Consent
}
