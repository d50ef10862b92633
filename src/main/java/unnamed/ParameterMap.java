/*
 * Builds a ParameterMessage by editing its string-keyed map of ParameterValue entries, and
 * getEntries exposes that map read-only.
 */
package unnamed;

import ads_mobile_sdk.ParameterMessage;
import ads_mobile_sdk.ParameterValue;
import ads_mobile_sdk.ProtoBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class ParameterMap extends ProtoBuilder {
   public ParameterMap() {
      super(ParameterMessage.defaultInstance());
   }

   public final void removeEntry(String key) {
      Objects.requireNonNull(key);
      // Both writers reject a null key and call ensureMutable before fetching the mutable map.
      this.ensureMutable();
      ((ParameterMessage)this.instance).getMutableParameterMap().remove(key);
   }

   public final void putEntry(String key, ParameterValue value) {
      Objects.requireNonNull(key);
      this.ensureMutable();
      ((ParameterMessage)this.instance).getMutableParameterMap().put(key, value);
   }

   public final Map getEntries() {
      // Any write through the returned map throws UnsupportedOperationException.
      return Collections.unmodifiableMap(Collections.unmodifiableMap(ParameterMessage.getParameterMap((ParameterMessage)this.instance)));
   }
}
