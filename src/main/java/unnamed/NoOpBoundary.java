/*
 * BoundaryCallback implementation that declares no members of its own.
 */
package unnamed;

public final class NoOpBoundary implements BoundaryCallback {
}
