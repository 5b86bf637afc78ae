package unnamed;

/** One item a ProfileSource lists. */
public interface ProfileItem {
}
