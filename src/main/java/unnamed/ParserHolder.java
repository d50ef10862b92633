/*
 * Holds one shared SharedParser, created when the class initialises.
 */
package unnamed;

public abstract class ParserHolder {
    public static final SharedParser INSTANCE = new SharedParser();
}
