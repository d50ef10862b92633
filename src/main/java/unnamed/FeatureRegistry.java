/*
 * Keeps the set of enabled FeatureFlag values and refuses to enable a flag whose minSdk is above
 * the device's SDK level.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;

import java.util.HashSet;

public class FeatureRegistry {

  public final HashSet<FeatureFlag> features = new HashSet<>();

  @SuppressLint("DefaultLocale")
  public boolean setEnabled(FeatureFlag feature, boolean enabled) {
    if (enabled) {
      if (Build.VERSION.SDK_INT >= feature.minSdk) {
        return features.add(feature);
      } else {
        Logger.warning(
            String.format("%s is not supported pre SDK %d", feature.name(), feature.minSdk));
        return false;
      }
    } else {
      return features.remove(feature);
    }
  }

  public boolean isEnabled(FeatureFlag feature) {
    return features.contains(feature);
  }
}
