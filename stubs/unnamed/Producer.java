package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a renamed internal of Kotlin (kotlin.jvm.functions.Function0), which no served package holds
 * under this name: a function of no arguments.
 */
public interface Producer<R> extends Function0<R> {
}
