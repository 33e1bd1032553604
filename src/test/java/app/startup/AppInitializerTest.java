/*
 * Checks AppInitializer's manifest discovery. Only metadata keys whose value is "androidx.startup"
 * are taken as initializers. Dependencies are created before the initializers that need them, and
 * each one is created only once. Each result is stored in initialized under its class. An
 * initializer that depends on itself makes discovery throw StartupException.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.Bundle;

import androidx.startup.Initializer;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {
    /**
     * Static so the initializer classes, which AppInitializer creates itself, can record the order
     * in which they ran.
     */
    static final List<String> created = new ArrayList<>();

    public static class Base implements Initializer<String> {
        @Override public String create(Context context) { created.add("base"); return "base"; }
        @Override public List<Class<? extends Initializer<?>>> dependencies() { return Collections.emptyList(); }
    }

    public static class Top implements Initializer<String> {
        @Override public String create(Context context) { created.add("top"); return "top"; }
        @Override public List<Class<? extends Initializer<?>>> dependencies() { return Collections.singletonList(Base.class); }
    }

    public static class Loop implements Initializer<String> {
        @Override public String create(Context context) { return "loop"; }
        @Override public List<Class<? extends Initializer<?>>> dependencies() { return Collections.singletonList(Loop.class); }
    }

    /**
     * Builds manifest-style metadata with one decoy key whose value is not "androidx.startup", so
     * discovery must skip it.
     */
    private static Bundle metadata(Class<?>... classes) {
        Bundle bundle = new Bundle();
        bundle.putString("not.an.Initializer", "something else");
        for (Class<?> c : classes) {
            bundle.putString(c.getName(), "androidx.startup");
        }
        return bundle;
    }

    @Test
    public void discoversInitializersAndCreatesDependenciesFirst() {
        AppInitializer initializer = new AppInitializer(ApplicationProvider.getApplicationContext());
        // Cleared after construction, so only creations made during discovery are counted.
        created.clear();

        initializer.discoverFromManifest(metadata(Top.class, Base.class));

        // Exactly base then top: Base is listed and is also Top's dependency, yet it is created
        // once and first.
        assertEquals(List.of("base", "top"), created);
        assertEquals("top", initializer.initialized.get(Top.class));
        // Loop lists itself as its dependency, so discovery finds a cycle.
        assertThrows(StartupException.class, () -> initializer.discoverFromManifest(metadata(Loop.class)));
    }
}
