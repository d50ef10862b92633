/*
 * Contract for loading a list of path strings by tag and for registering with a PathRegistry.
 */
package unnamed;

import java.util.List;

public interface AssetResolver {
  List<String> loadPaths(String tag);

  void register(PathRegistry pathRegistry);
}
