/*
 * Throws ArrayIndexOutOfBoundsException naming the character, passed as an int, and the index of a
 * failed write.
 */
package unnamed;

public final class BufferWriteErrors {
  public static void throwWriteError(int paramInt, long paramLong) {
    throw new ArrayIndexOutOfBoundsException((new StringBuilder(46)).append("Failed writing ").append((char)paramInt).append(" at index ").append(paramLong).toString());
  }
}
