package unnamed;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Stand-in for a renamed internal of Kotlin (kotlin.random.jdk8.PlatformThreadLocalRandom), which no served
 * package holds under this name: the platform's random source, over ThreadLocalRandom.
 */
public final class DefaultRandomSource extends RandomSource {
    @Override
    public int nextBitsInt(int bitCount) {
        return (ThreadLocalRandom.current().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public double nextUnitDouble() {
        return ThreadLocalRandom.current().nextDouble();
    }

    @Override
    public int nextInt() {
        return ThreadLocalRandom.current().nextInt();
    }

    @Override
    public int nextIntBounded(int until) {
        return ThreadLocalRandom.current().nextInt(until);
    }

    @Override
    public long nextLong() {
        return ThreadLocalRandom.current().nextLong();
    }
}
