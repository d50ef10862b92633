package unnamed;

/**
 * Stand-in for a renamed internal of Kotlin (kotlin.jvm.functions.Function2), which no served package holds
 * under this name: a two-argument function, here the body of a coroutine.
 */
public interface Block<P1, P2, R> {
    R invoke(P1 p1, P2 p2);
}
