/*
 * Interface that only extends ServiceMarker and adds no members.
 */
package unnamed;

public interface ServiceContract extends ServiceMarker {}
