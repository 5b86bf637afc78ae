package unnamed;

/** The settings a ProfileSource carries. */
public interface ProfileSettings {
}
