/*
 * Supplies a Gson configured with AndroidBundleTypeAdapterFactory. Every get call builds a new
 * instance, which is returned as Object for callers to cast.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import javax.inject.Provider;

public final class GsonProvider implements Provider {
    
    @Override
    public final Object get() {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new AndroidBundleTypeAdapterFactory()).create();
        return (Gson) Preconditions.checkNotNull(gson);
    }

}
