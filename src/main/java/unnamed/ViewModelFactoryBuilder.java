/*
 * Collects view-model initializers keyed by Java class and packs them into an
 * InitializerViewModelFactory on build.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ViewModelFactoryBuilder {
  public final List<InitializerEntry<?>> viewModelInitializers = new ArrayList<>();

  public final <T extends BaseViewModel> void addInitializer(KClass<T> clazz, Transformer<? super CreationExtras, ? extends T> initializer) {
    // Each call appends, so adding the same class twice keeps both entries.
    this.viewModelInitializers.add(new InitializerEntry(JvmClassMappingKt.getJavaClass(clazz), initializer));
  }

  public final ViewModelProvider.Factory build() {
    Collection initializerCollection = this.viewModelInitializers;
    InitializerEntry<?>[] initializers = (InitializerEntry<?>[]) initializerCollection.toArray(new InitializerEntry[0]);
    // build copies the list into a fresh array each time, so initializers added later do not
    // affect a factory that was already built.
    return new InitializerViewModelFactory(Arrays.copyOf(initializers, initializers.length));
  }
}
