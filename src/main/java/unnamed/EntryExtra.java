package unnamed;

/** The extra data of an entry in an EntryPair. */
public class EntryExtra {
}
