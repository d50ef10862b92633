package unnamed;

/**
 * Stand-in for a renamed internal of protobuf-lite (com.google.protobuf.PrimitiveNonBoxingCollection), which
 * no served package holds under this name: a marker with no members.
 */
public interface RandomAccessMarker {
}
