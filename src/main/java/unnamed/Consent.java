package unnamed;

/** The consent a ConsentSource reports. */
public interface Consent {
}
