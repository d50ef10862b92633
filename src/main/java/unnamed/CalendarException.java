/*
 * Checked exception that carries an optional message, with both constructors handing straight to
 * Exception.
 */
package unnamed;

public class CalendarException extends Exception {
    public CalendarException(String message) {
        super(message);
    }

    public CalendarException(){
        super();
    }
}
