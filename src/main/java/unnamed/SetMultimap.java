package unnamed;

/** Marks a multimap whose values for one key form a set. */
interface SetMultimap {
}
