package unnamed;

import androidx.lifecycle.l;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ObserverRegistry extends ModelBase {
   public final Map<String, l> observers;

   public ObserverRegistry() {
      // LinkedHashMap keeps the iteration order the same as insertion order.
      this.observers = new LinkedHashMap();
   }

   /**
    * Returns the live map, so changes made by callers change this registry.
    */
   public final Map<String, l> getObservers() {
      return this.observers;
   }
}
