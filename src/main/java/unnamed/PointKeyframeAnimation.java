/*
 * Holds a list of PointF keyframes and turns them into a Lottie point keyframe animation. The
 * Lottie class is written with its fully qualified name because it has the same simple name as
 * this class.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class PointKeyframeAnimation extends KeyframeAnimationBase<PointF, PointF> {
    public PointKeyframeAnimation(List<Keyframe<PointF>> frames) {
        super(frames);
    }

    /**
     * Each call builds a new animation over the same keyframe list.
     */
    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        return new com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation(this.keyframes);
    }
}
