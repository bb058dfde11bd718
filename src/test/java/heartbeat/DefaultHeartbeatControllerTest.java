/*
 * Builds a component runtime around the Robolectric application context and the heartbeat
 * controller's component, then gets the heartbeat info from it. It checks the code given for each
 * SDK name: the first ask for a name gives COMBINED, asking again for that name at once gives
 * NONE, and then a second name gives SDK.
 */
package heartbeat;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import java.util.Collections;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultHeartbeatControllerTest {
    @Test
    public void componentSendsEachHeartbeatOnceADay() {
        Context context = RuntimeEnvironment.getApplication();
        // Runs each task on the calling thread, so no other thread takes part.
        Executor direct = Runnable::run;
        ComponentRuntime runtime = new ComponentRuntime(direct, Collections.emptyList(),
                Component.of(context, Context.class), DefaultHeartbeatController.getComponent());
        HeartbeatInfo info = runtime.get(HeartbeatInfo.class);

        assertEquals(HeartbeatInfo.HeartbeatCode.COMBINED, info.getHeartbeatCode("fees"));
        assertEquals(HeartbeatInfo.HeartbeatCode.NONE, info.getHeartbeatCode("fees"));
        assertEquals(HeartbeatInfo.HeartbeatCode.SDK, info.getHeartbeatCode("homework"));
    }
}
