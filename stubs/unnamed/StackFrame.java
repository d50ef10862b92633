package unnamed;

/**
 * Stand-in for a renamed internal of Kotlin (kotlin.coroutines.jvm.internal.CoroutineStackFrame), which no
 * served package holds under this name: a frame of a suspended call stack.
 */
public interface StackFrame {
    StackFrame getCallerFrame();
}
