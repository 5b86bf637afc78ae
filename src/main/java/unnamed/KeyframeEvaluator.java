package unnamed;

import java.util.List;

/** The evaluator over point keyframes that PointKeyframeAnimation creates. */
class KeyframeEvaluator implements ValueEvaluator<PointValue, PointValue> {
    private final List<Keyframe<PointValue>> keyframes;

    KeyframeEvaluator(List<Keyframe<PointValue>> keyframes) {
        this.keyframes = keyframes;
    }
}
