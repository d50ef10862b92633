/*
 * Abstract random-number source: subclasses supply raw draws of bits, ints, longs and unit
 * doubles, and the base class derives ranged doubles and longs from them. A process-wide default
 * instance comes from PlatformDefaults, and a serializable wrapper forwards every call to that
 * default. Serializing the wrapper goes through a small proxy, so reading it back yields the
 * single shared WRAPPER.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RandomSource {
  public static final SerializedWrapper WRAPPER = new SerializedWrapper(null);
  
  /**
   * Built once at class initialisation, and getDefault returns this same object on every call.
   */
  public static final RandomSource DEFAULT_INSTANCE = PlatformDefaults.IMPLEMENTATIONS.createDelegate();
  
  public static final RandomSource getDefault() {
    return DEFAULT_INSTANCE;
  }
  
  public abstract int nextBitsInt(int paramInt);
  
  public abstract double nextUnitDouble();
  
  public double nextDouble(double until) {
    return nextDouble(0.0D, until);
  }
  
  /**
   * Returns a value in [from, until) by scaling the span with a unit double and shifting the
   * result by from.
   */
  public double nextDouble(double from, double until) {
    double bound;
    RandomUtils.checkDoubleRange(from, until);
    double result = until - from;
    // When the span overflows, scale the halves separately.
    if (Double.isInfinite(result) && Math.abs(from) <= Double.MAX_VALUE && Math.abs(until) <= Double.MAX_VALUE) {
      // For from = -Double.MAX_VALUE and until = Double.MAX_VALUE the difference is infinite, but
      // each half is finite, and adding u times that span twice to from stays finite.
      double half = nextUnitDouble() * (until / 2.0D - from / 2.0D);
      bound = from + half + half;
    } else {
      bound = from + nextUnitDouble() * result;
    } 
    // Rounding can push the sum up to until itself, so that case is replaced by the largest double
    // below until, which keeps the upper bound exclusive.
    return (bound >= until) ? Math.nextAfter(until, Double.NEGATIVE_INFINITY) : bound;
  }
  
  public abstract int nextInt();
  
  public abstract int nextIntBounded(int paramInt);
  
  public abstract long nextLong();
  
  /**
   * Returns a value in [origin, bound). A positive range is mapped onto an offset from origin, and
   * a non-positive one is handled by the loop at the end.
   */
  public long nextLong(long origin, long bound) {
    RandomUtils.checkLongRange(origin, bound);
    long range = bound - origin;
    if (range > 0L) {
      long values;
      // A power-of-two range can be filled straight from random bits.
      if ((-range & range) == range) {
        // lo and hi are the low and high 32-bit halves of the range, and exactly one bit is set
        // across the pair.
        int lo = (int)range;
        int hi = (int)(range >>> 32L);
        // For a range below 2^32, only the bits from nextBitsInt are needed, masked so the int is
        // read as unsigned.
        if (lo != 0) {
          values = nextBitsInt(RandomUtils.floorLog2(lo)) & 0xFFFFFFFFL;
        } else if (hi != 1) {
          values = ((long) nextBitsInt(RandomUtils.floorLog2(hi)) << 32L) + (nextInt() & 0xFFFFFFFFL);
        } else {
          // For a range of exactly 2^32, one unsigned int covers every offset.
          values = nextInt() & 0xFFFFFFFFL;
        } 
      } else {
        long bits;
        do {
          // Shifting right by one gives a non-negative 63-bit draw.
          bits = nextLong() >>> 1L;
          // The loop repeats when bits falls in the last, incomplete block of size range near the
          // top of the 63-bit space, where the check below overflows negative. Rejecting those
          // draws keeps every remainder equally likely.
          values = bits % range;
        } while (bits - values + (range - 1L) < 0L);
      }
      return origin + values;
    } 
    long value;
    do {
      // Reached when bound - origin is not positive, which for origin below bound means the
      // difference overflowed. The span then covers at least half of all longs, so each full draw
      // lands in [origin, bound) at least half the time.
      value = nextLong();
    } while (origin > value || value >= bound);
    return value;
  }
  
  /**
   * Serializable RandomSource that keeps no state and forwards each call, including the ranged
   * ones, to the default instance.
   */
  public static final class SerializedWrapper extends RandomSource implements Serializable {
    /**
     * The marker argument is ignored, and this just runs the no-argument constructor.
     */
    public SerializedWrapper(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Serialization writes the SerializedDefault singleton in place of this object.
     */
    private final Object writeReplace() {
      return SerializedDefault.INSTANCE;
    }
    
    /**
     * Rejects a wrapper written directly into a stream, so only the SerializedDefault path can
     * produce one.
     */
    private final void readObject(ObjectInputStream stream) throws InvalidObjectException {
      throw new InvalidObjectException("Deserialization is supported via proxy only");
    }
    
    @Override
    public int nextBitsInt(int bitCount) {
      return RandomSource.getDefault().nextBitsInt(bitCount);
    }
    
    @Override
    public double nextUnitDouble() {
      return RandomSource.getDefault().nextUnitDouble();
    }
    
    @Override
    public double nextDouble(double until) {
      return RandomSource.getDefault().nextDouble(until);
    }
    
    @Override
    public double nextDouble(double from, double until) {
      return RandomSource.getDefault().nextDouble(from, until);
    }
    
    @Override
    public int nextInt() {
      return RandomSource.getDefault().nextInt();
    }
    
    @Override
    public int nextIntBounded(int until) {
      return RandomSource.getDefault().nextIntBounded(until);
    }
    
    @Override
    public long nextLong() {
      return RandomSource.getDefault().nextLong();
    }
    
    @Override
    public long nextLong(long from, long until) {
      return RandomSource.getDefault().nextLong(from, until);
    }

    public SerializedWrapper() {}

    public static final class SerializedDefault implements Serializable {
      public static final SerializedDefault INSTANCE = new SerializedDefault();
      
      private static final long serialVersionUID = 0L;
      
      /**
       * Deserialising resolves to the shared WRAPPER, so no second wrapper object is created.
       */
      private final Object readResolve() {
        return RandomSource.WRAPPER;
      }
    }
  }
}
