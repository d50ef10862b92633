/*
 * Unchecked exception whose message carries an integer code, or which wraps another exception as
 * its cause.
 */
package unnamed;

public final class DecodeException extends RuntimeException {
    public DecodeException(int i) {
        super(StringUtils.appendInt("r: ", i));
    }
    public DecodeException(Exception exc) {
        super("r: 2", exc);
    }
}
