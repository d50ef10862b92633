package unnamed;

/**
 * Stand-in for a renamed internal of Kotlin (kotlin.jvm.internal.Ref.ObjectRef), which no served package
 * holds under this name: a mutable reference a lambda can write.
 */
public final class ValueRef<T> {
    public T value;
}
