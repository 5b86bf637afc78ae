package unnamed;

/** The contract a ProfileSource adds to ConsentSource. */
public interface ProfileContract {
}
