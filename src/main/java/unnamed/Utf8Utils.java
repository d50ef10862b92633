/*
 * Converts between strings and UTF-8 bytes with Kotlin's Charsets.UTF_8, and hands out a new
 * ReentrantLock on each createLock call; the methods share no state.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.text.Charsets;

public final class Utf8Utils {
    public static final byte[] encode(String string) {
        byte[] bytes = string.getBytes(Charsets.UTF_8);
        return bytes;
    }

    public static final ReentrantLock createLock() {
        return new ReentrantLock();
    }

    public static final String decode(byte[] bytes) {
        return new String(bytes, Charsets.UTF_8);
    }
}
