/*
 * Holds a keyframe list for subclasses, which turn it into a Lottie keyframe animation in
 * createAnimation; the list is kept as passed, without a copy.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * An animatable value given by keyframes of V, producing keyframe animations of O (the role of
 * Lottie's package-private BaseAnimatableValue).
 */
abstract class KeyframeAnimationBase<V, O> {
    final List<Keyframe<V>> keyframes;

    KeyframeAnimationBase(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    public abstract BaseKeyframeAnimation<V, O> createAnimation();
}
