package unnamed;

import java.util.List;

public class PointKeyframeAnimation extends KeyframeAnimationBase<PointValue, PointValue> {
    public PointKeyframeAnimation(List<Keyframe<PointValue>> frames) {
        super(frames);
    }

    /**
     * Each call builds a new evaluator over the same keyframe list.
     */
    @Override
    public ValueEvaluator<PointValue, PointValue> createEvaluator() {
        return new KeyframeEvaluator(this.keyframes);
    }
}
