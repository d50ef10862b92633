/*
 * A CalendarException that also carries an integer code, fixed at construction.
 */
package unnamed;

public class ErrorWithCode extends CalendarException {

    public final int code;

    public ErrorWithCode(String msg, int code) {
        super(msg);
        this.code = code;
    }

}
