/*
 * Folds one Element into an Accumulator, with an extra argument, and returns the resulting
 * Accumulator.
 */
package unnamed;

public interface Combiner {
    Accumulator combine(Accumulator current, Element element, Object extra);
}
