package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.digital.otago.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.startup.Initializer;

/**
 * A class responsible for initialization of {@link Initializer}s. Gathers the
 * {@link Initializer}s named in the startup metadata and initializes them sequentially.
 */
public final class AppInitializer {

    /**
     * Initializer classes named in the metadata, collected before any of them is created.
     */
    public final HashSet<Class<? extends Initializer<?>>> discoveredClasses;
    /**
     * Maps each initializer class to its create() result; a key here means the class is done and
     * is never created again.
     */
    public final HashMap<Class<?>, Object> initialized;
    public final Context context;

    public static final Object lock = new Object();
    /**
     * Volatile so that the double-checked read sees a fully constructed instance.
     */
    public static volatile AppInitializer instance;

    /**
     * Obtains an instance of {@link AppInitializer}.
     *
     * @param context Any context; its application context is kept.
     */
    public static AppInitializer getInstance(Context context) {
        if (AppInitializer.instance == null) {
            synchronized (lock) {
                if (AppInitializer.instance == null) {
                    AppInitializer.instance = new AppInitializer(context);
                }
            }
        }
        return AppInitializer.instance;
    }

    public AppInitializer(Context context) {
        // Only the application context is kept, so the singleton never holds an activity.
        this.context = context.getApplicationContext();
        this.discoveredClasses = new HashSet<>();
        this.initialized = new HashMap<>();
    }

    /**
     * Discovers {@link Initializer}s in the metadata and initializes them.
     *
     * @param bundle Metadata whose keys name classes and whose values mark them for startup.
     */
    public final void discoverFromManifest(Bundle bundle) {
        // A metadata entry counts only when its value equals this string.
        String startup = context.getString(R.string.androidx_startup);
        try {
            if (bundle != null) {
                HashSet<Class<?>> initializing = new HashSet<>();
                Set<String> keys = bundle.keySet();
                for (String key : keys) {
                    // Non-string values come back as null and are skipped.
                    String value = bundle.getString(key, null);
                    if (startup.equals(value)) {
                        // An unknown class name aborts the whole discovery with a
                        // StartupException; classes that are not Initializers are skipped
                        // silently.
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            Class<? extends Initializer<?>> component =
                                    (Class<? extends Initializer<?>>) clazz;
                            discoveredClasses.add(component);
                        }
                    }
                }
                // HashSet order is unspecified, so any ordering between initializers must come
                // from their declared dependencies.
                for (Class<? extends Initializer<?>> component : discoveredClasses) {
                    initializeRecursive(component, initializing);
                }
            }
        } catch (ClassNotFoundException exception) {
            throw new StartupException(exception);
        }
    }

    /**
     * Initialize a given {@link Initializer} by traversing the dependency tree.
     *
     * Initializing dependencies is a depth-first traversal of the dependency tree.
     *
     * @param component           The component to initialize
     * @param initializing        A set with elements that are actively being initialized.
     */
    public final Object initializeRecursive(
            Class<? extends Initializer<?>> component,
            HashSet<Class<?>> initializing
    ) {
        try {
            if (androidx.tracing.Trace.isEnabled()) {
                Trace.beginSection(component.getSimpleName());
            }
            // A component still in this set is an ancestor on the current path, so reaching it
            // again means a cycle.
            if (initializing.contains(component)) {
                String message = String.format("Cannot initialize %s. Cycle detected.",
                        component.getName()
                );
                throw new IllegalStateException(message);
            }
            Object result;
            if (!initialized.containsKey(component)) {
                initializing.add(component);
                try {
                    Class<? extends Initializer<?>> clazz = component;
                    // Every initializer needs an accessible no-argument constructor.
                    Initializer<?> instance = clazz.getDeclaredConstructor().newInstance();

                    List<Class<? extends Initializer<?>>> dependencies = instance.dependencies();
                    // Recursively initialize dependencies.
                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Initializer<?>> clazzz : dependencies) {
                            if (!initialized.containsKey(clazzz)) {
                                // Depth-first: every dependency is created before this component's
                                // create() runs.
                                initializeRecursive(clazzz, initializing);
                            }
                        }
                    }
                    Initializer<Object> ElementValue = (Initializer<Object>) instance;
                    result = ElementValue.create(context);
                    // Removed only after create() succeeds.
                    initializing.remove(component);
                    initialized.put(component, result);
                } catch (Throwable exception) {
                    // Every failure is wrapped, including a cycle error or a StartupException from
                    // a nested dependency.
                    throw new StartupException(exception);
                }
            } else {
                result = initialized.get(component);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
