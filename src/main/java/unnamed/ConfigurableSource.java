/*
 * A marker interface that adds nothing to ServiceMarker.
 */
package unnamed;

public interface ConfigurableSource extends ServiceMarker {
}
