/*
 * Subinterface of MarkerInterface that declares no members of its own.
 */
package unnamed;

public interface SuspendMarker extends MarkerInterface {
}
