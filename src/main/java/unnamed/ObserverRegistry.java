/*
 * ViewModel that holds ViewModelStore instances under String keys in insertion order. getObservers
 * returns the map itself, so callers edit it directly.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ObserverRegistry extends ViewModel {
   public final Map<String, ViewModelStore> observers;

   public ObserverRegistry() {
      this.observers = new LinkedHashMap();
   }

   public final Map<String, ViewModelStore> getObservers() {
      return this.observers;
   }
}
