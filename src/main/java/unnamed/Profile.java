package unnamed;

/** The profile a ProfileSource may hold. */
public interface Profile {
}
