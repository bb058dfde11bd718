/*
 * Builds a Firebase ComponentRuntime by hand and reads back the combined version string. The
 * runtime gets the application Context, the version-info component and two library-version
 * components. One library component has a fixed version; the other derives its version from the
 * Context's package name. A direct executor and an empty registrar list leave only these four
 * components.
 */
package app.registry;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VersionInfoComponentTest {
    @Test
    public void versionInfoListsEveryRegisteredLibrary() {
        Context context = RuntimeEnvironment.getApplication();
        ComponentRuntime runtime = new ComponentRuntime(Runnable::run, Collections.emptyList(),
                Component.of(context, Context.class),
                VersionInfoComponent.getComponent(),
                VersionComponentRegistrar.createVersionComponent("lib-one", "1.0.0"),
                VersionComponentRegistrar.createContextComponent("app", Context::getPackageName));

        String info = runtime.get(VersionInfoProvider.class).getVersionInfo();
        // The info string joins name/version pairs with single spaces, so both sides are compared
        // as sets.
        assertEquals(new HashSet<>(Arrays.asList("lib-one/1.0.0", "app/com.albevo.android")),
                new HashSet<>(Arrays.asList(info.split(" "))));
    }
}
