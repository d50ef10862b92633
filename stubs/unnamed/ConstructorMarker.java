package unnamed;

/**
 * Stand-in for a renamed internal of Kotlin (kotlin.jvm.internal.DefaultConstructorMarker), which no served
 * package holds under this name: the parameter type that marks synthetic constructors. Callers pass null.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
