/*
 * Signals that writing into a flat byte array ran out of space, and keeps the
 * IndexOutOfBoundsException as its cause.
 */
package unnamed;

import java.io.IOException;

public final class CodedOutputOverflowException extends IOException {

    public CodedOutputOverflowException(final IndexOutOfBoundsException cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }

    public CodedOutputOverflowException(final String message, final IndexOutOfBoundsException cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: " + message, cause);
    }

    /**
     * Example: pos 10, limit 12 and len 4 yield a message ending in "Pos: 10, limit: 12, len: 4".
     */
    public CodedOutputOverflowException(long pos, long limit, int length, final IndexOutOfBoundsException cause) {
        this("Pos: " + pos + ", limit: " + limit + ", len: " + length, cause);
    }
}
