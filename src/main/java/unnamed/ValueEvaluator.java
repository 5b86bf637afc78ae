package unnamed;

/** Evaluates keyframes of K into animated values of A. */
public interface ValueEvaluator<K, A> {
}
