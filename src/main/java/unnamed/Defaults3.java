package unnamed;

public abstract class Defaults3 {
    /**
     * One shared Lock2, created when the class first loads.
     */
    public static final Lock2 DEFAULT = new Lock2();
}
