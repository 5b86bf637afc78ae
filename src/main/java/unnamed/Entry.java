package unnamed;

/** An entry EntryPair holds. */
public class Entry {
}
