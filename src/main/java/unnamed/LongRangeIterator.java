/*
 * Yields first, first+step and so on, up to and including last; it counts down when step is not
 * positive.
 */
package unnamed;

import kotlin.collections.LongIterator;

public final class LongRangeIterator extends LongIterator {
    public final long step;
    public boolean hasNext;
    public long next;
    public final long end;

    public LongRangeIterator(long first, long last, long step) {
        this.step = step;
        this.end = last;
        if (step > 0) {
            this.hasNext = first <= last;
        } else {
            this.hasNext = first >= last;
        }
        // An empty range parks next on end, so nextLong reaches the end check and calls
        // NoSuchElementThrower.
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public long nextLong() {
        long next = this.next;
        // Iteration ends only when next equals end, so last must be first plus whole steps; for
        // example 1 to 5 by 2 yields 1, 3, 5.
        if (next == end) {
            if (!hasNext) NoSuchElementThrower.throwNoSuchElement();
            this.hasNext = false;
        } else {
            this.next += step;
        }

        return next;
    }
}
