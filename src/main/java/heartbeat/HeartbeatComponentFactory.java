package heartbeat;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;

final class HeartbeatComponentFactory implements ComponentFactory {

    private static final HeartbeatComponentFactory instance = new HeartbeatComponentFactory();

    private HeartbeatComponentFactory() {}

    public static ComponentFactory getInstance() {
        return instance;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        // Both arguments come from the container, so the component must declare Context as
        // required and HeartBeatConsumer as a set dependency.
        return new DefaultHeartbeatController(
                componentContainer.get(Context.class),
                componentContainer.setOf(HeartBeatConsumer.class));
    }
}
