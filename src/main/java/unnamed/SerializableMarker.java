/*
 * Implements ExtraMarker without adding any fields or methods of its own.
 */
package unnamed;

public final class SerializableMarker implements ExtraMarker {
}
