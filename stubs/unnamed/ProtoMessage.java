package unnamed;

/**
 * Stand-in for a renamed internal of protobuf-lite (com.google.protobuf.GeneratedMessageLite), which no
 * served package holds under this name: the generated message; MethodType is its MethodToInvoke.
 */
public abstract class ProtoMessage {
    public enum MethodType {
        GET_MEMOIZED_IS_INITIALIZED,
        SET_MEMOIZED_IS_INITIALIZED,
        BUILD_MESSAGE_INFO,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }
}
