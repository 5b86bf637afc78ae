/*
 * Adds no members to Marker; it only provides a separate type.
 */
package unnamed

interface SourceMarker : Marker
