package unnamed;

import java.util.List;

/**
 * An animatable value given by keyframes of V, producing evaluators of O (the role of Lottie's
 * package-private BaseAnimatableValue).
 */
abstract class KeyframeAnimationBase<V, O> {
    final List<Keyframe<V>> keyframes;

    KeyframeAnimationBase(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    public abstract ValueEvaluator<V, O> createEvaluator();
}
