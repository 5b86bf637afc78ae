package unnamed;

/** The marker type SourceMarker extends. */
public interface Marker {
}
