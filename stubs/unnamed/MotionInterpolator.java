package unnamed;

/**
 * Stand-in for a renamed internal of ConstraintLayout core
 * (androidx.constraintlayout.core.motion.utils.StopEngine), which no served package holds under this name: an
 * interpolator that comes to rest.
 */
public interface MotionInterpolator {
    float getInterpolation(float time);

    float getVelocityOffset();

    boolean isAtRest();
}
