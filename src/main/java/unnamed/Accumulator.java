package unnamed;

/** The running result a Combiner folds elements into. */
public interface Accumulator {
}
