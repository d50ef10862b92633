/*
 * One static helper for code paths that must end in NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class NoSuchElementThrower {
    /**
     * Always throws NoSuchElementException; never returns normally.
     */
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
