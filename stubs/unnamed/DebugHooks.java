package unnamed;

/**
 * Stand-in for a renamed internal of Kotlin (kotlin.coroutines.jvm.internal.DebugProbesKt), which no served
 * package holds under this name: the probe told of each suspension; with no debugger attached it does
 * nothing.
 */
public final class DebugHooks {
    public static void onSuspended(Resumable<?> continuation) {
    }
}
