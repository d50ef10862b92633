/*
 * Runs startup Initializer classes once per process and caches what each creates.
 * discoverAndInitialize reads the meta-data of InitializationProvider's manifest entry and hands
 * it to discoverComponents, which loads each key whose value equals the androidx_startup string
 * and initializes it. initializeComponent builds dependencies first and tracks the current chain
 * to detect cycles. getComponent returns a cached result or builds one lazily under sLock; the
 * instance itself is a double-checked singleton.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.os.TraceCompat;
import androidx.startup.InitializationProvider;
import androidx.startup.Initializer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StartupManager {
    /**
     * volatile lets the double-checked lock publish a fully built instance to other threads.
     */
    public static volatile StartupManager sInstance;

    public final Context context;

    public final Set<Class<? extends Initializer<?>>> discovered;

    public final Map<Class<?>, Object> initialized;

    public static final Object sLock = new Object();

    /**
     * Only the first caller's context is used; later contexts are ignored once the instance
     * exists.
     */
    public static StartupManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new StartupManager(context);
                }
            }
        }
        return sInstance;
    }

    public void discoverAndInitialize() {
        try {
            TraceCompat.beginSection("Startup");
            ComponentName componentName = new ComponentName(this.context.getPackageName(), InitializationProvider.class.getName());
            PackageManager packageManager = this.context.getPackageManager();
            // 128 is PackageManager.GET_META_DATA, needed for metaData to be filled in.
            Bundle metaData = packageManager.getProviderInfo(componentName, 128).metaData;
            discoverComponents(metaData);
        } catch (PackageManager.NameNotFoundException e) {
            throw new InitializationException(e);
        } finally {
            TraceCompat.endSection();
        }
    }

    public void discoverComponents(Bundle metadata) {
        // A null metadata bundle means nothing is discovered or initialized.
        String startup = this.context.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                HashSet hashSet = new HashSet();
                for (String str : metadata.keySet()) {
                    // Keys with any other value are skipped, and loaded classes that are not
                    // Initializers are silently left out; a missing class is wrapped in
                    // InitializationException.
                    if (startup.equals(metadata.getString(str, null))) {
                        Class<?> cls = Class.forName(str);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.discovered.add((Class<? extends Initializer<?>>) cls);
                        }
                    }
                }
                Iterator<Class<? extends Initializer<?>>> it = this.discovered.iterator();
                while (it.hasNext()) {
                    initializeComponent(it.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new InitializationException(e);
            }
        }
    }

    public StartupManager(Context context) {
        // The application context is kept, so no Activity is retained by the singleton.
        this.context = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    public <T> T getComponent(Class<? extends Initializer<?>> component) {
        synchronized (sLock) {
            T t = (T) this.initialized.get(component);
            if (t != null) {
                return t;
            }
            return (T) initializeComponent(component, new HashSet());
        }
    }

    /**
     * Example: if A depends on B and B on A, initializing A adds A to the chain, B adds B, and B's
     * request for A finds A already in the chain, so the IllegalStateException surfaces wrapped in
     * InitializationException.
     */
    public final <T> T initializeComponent(Class<? extends Initializer<?>> component, Set<Class<?>> initializing) {
        boolean isTracing = TraceCompat.isEnabled();
        try {
            if (isTracing) {
                TraceCompat.beginSection(component.getSimpleName());
            }
            if (initializing.contains(component)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", component.getName()));
            }
            if (!this.initialized.containsKey(component)) {
                initializing.add(component);
                try {
                    // The Initializer needs a no-argument constructor that newInstance can call;
                    // any failure here or in create is wrapped in InitializationException.
                    Initializer<?> initializer = (Initializer) component.getDeclaredConstructor(null).newInstance(null);
                    List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Initializer<?>> cls : dependencies) {
                            // Dependencies already created are skipped, so a shared dependency is
                            // created only once.
                            if (!this.initialized.containsKey(cls)) {
                                initializeComponent(cls, initializing);
                            }
                        }
                    }
                    T result = (T) initializer.create(this.context);
                    // The component leaves the chain only after create succeeds, and its result is
                    // stored for later lookups.
                    initializing.remove(component);
                    this.initialized.put(component, result);
                    return result;
                } catch (Throwable throwable) {
                    throw new InitializationException(throwable);
                }
            }
            return (T) this.initialized.get(component);
        } finally {
            TraceCompat.endSection();
        }
    }

    public <T> T resolveComponent(Class<? extends Initializer<T>> clazz) {
        return (T) getComponent(clazz);
    }

    /**
     * True only for classes found in the manifest meta-data, not for those created as dependencies
     * or through getComponent.
     */
    public boolean isEagerlyInitialized(Class<? extends Initializer<?>> cls) {
        return this.discovered.contains(cls);
    }
}
