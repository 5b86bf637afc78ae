package unnamed;

/** An element a Combiner folds in; a ValueHolder is one. */
public interface Element {
}
