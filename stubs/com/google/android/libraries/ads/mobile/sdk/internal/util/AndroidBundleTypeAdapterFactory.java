package com.google.android.libraries.ads.mobile.sdk.internal.util;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Stand-in for an internal of the Google Mobile Ads next-gen SDK (not served): the Gson type adapter factory
 * for Bundles. This stand-in handles no type, so Gson falls back to its own adapters.
 */
public final class AndroidBundleTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return null;
    }
}
