/*
 * Keyframe animation over KeyframeValue. createAnimatableValue wraps the inherited keyframes list
 * in a new KeyframeState on every call.
 */
package unnamed;

import java.util.List;

public class KeyframeAnimator extends AbstractKeyframeAnimation<KeyframeValue, KeyframeValue> {
    public KeyframeAnimator(List<Keyframe<KeyframeValue>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeState createAnimatableValue() {
        return new KeyframeState(keyframes);
    }

}
