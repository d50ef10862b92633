/*
 * Animates Integer values over keyframes. Each createAnimatableValue call wraps the superclass's
 * keyframes in a new IntegerInterpolator.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends AbstractKeyframeAnimation<Integer, Integer> {
   public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
      super(keyframes);
   }

   @Override
   public ValueInterpolator<Integer, Integer> createAnimatableValue() {
      return new IntegerInterpolator(this.keyframes);
   }
}
