/*
 * Damped spring that moves position toward target under stiffness, damping and mass. reset sets
 * the state; each getInterpolation call advances the spring by the time since the previous call
 * and returns the new position. isAtRest compares the remaining energy with the threshold, and
 * mode can make position bounce off 0 and 1.
 */
package unnamed;

public class SpringInterpolator implements MotionInterpolator {
    public float mass;
    public double stiffness;
    public double damping = 0.5;
    public double target;
    public float velocity;
    public float position;
    public float threshold;
    public double startValue;
    public boolean started = false;
    public float lastInput;
    public int mode = 0;

    @Override
    public boolean isAtRest() {
        double v = (double) (position) - target;
        // Sums k·x² and m·v², where x is the distance from target and v is velocity.
        double totalEnergy = stiffness * v * v + (double) (velocity) * velocity * mass;
        double zeroPoint = (totalEnergy / stiffness);

        // Example: stiffness 100, 0.1 from target, velocity 0 gives energy 1, 1 / 100 = 0.01,
        // square root 0.1, so at rest once threshold is at least 0.1.
        return Math.sqrt(zeroPoint) <= threshold;
    }

    @Override
    public float getVelocityOffset() {
        return 0;
    }

    public final void step(double time) {
        double k = stiffness;
        double b = damping;
        double mass = this.mass;

        // Splits the step into sub-steps based on the spring's natural frequency; k = 100, mass 1,
        // time 0.016 gives 9 / (10 · 0.016 · 4) + 1 = 15.06, so 15 sub-steps of about 0.00107
        // each.
        int overSample = (int) (9.0 / (Math.sqrt(k / mass) * time * 4) + 1.0);
        time = time / overSample;
        for (int i = 0; i < overSample; i++) {
            float initialPosition = this.position;
            double endPosition = target;
            float initialVelocity = this.velocity;
            // velocity at the middle of the sub-step
            double midVelocity = initialVelocity
                    + (-k * (initialPosition - endPosition) - initialVelocity * b) / mass * time / 2.0;
            // Computes the velocity change from the force at the midpoint position and velocity,
            // then the position advances by the average of start and end velocity.
            double dv = (-(initialPosition + time * midVelocity / 2.0 - endPosition) * k - midVelocity * b)
                    / mass * time;
            velocity = (float) (initialVelocity + dv);
            position = (float) (initialPosition + (initialVelocity + dv / 2.0) * time);

            // Bit 1 makes position bounce off 0 and bit 2 off 1; for example with mode 2, position
            // 1.1 becomes 0.9 and velocity flips sign.
            if (mode > 0) {
                if (position < 0f && (mode & 1) == 1) {
                    position = -position;
                    velocity = -velocity;
                }
                if (position > 1f && (mode & 2) == 2) {
                    position = 2f - position;
                    velocity = -velocity;
                }
            }
        }
    }

    /**
     * Set the target value.
     */
    public void reset(float currentPos, float target, float velocity, float mass, float stiffness,
                      float damping, float startThreshold, int mode) {
        this.target = target;
        this.damping = damping;
        started = false;
        position = currentPos;
        // startValue records the initial velocity, not the position.
        startValue = velocity;
        this.velocity = velocity;
        this.stiffness = stiffness;
        this.mass = mass;
        this.threshold = startThreshold;
        this.mode = mode;
        // Clearing lastInput means the first getInterpolation call after reset steps by the full
        // time value passed in.
        lastInput = 0;
    }

    @Override
    public float getInterpolation(float time) {
        // The argument is an absolute time, not a fraction; only the difference from the previous
        // call drives the step.
        float dt = time - lastInput;
        lastInput = time;

        step(dt);
        return position;
    }
}
