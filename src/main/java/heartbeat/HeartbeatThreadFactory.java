/*
 * Shared thread factory that gives each thread it creates the same name,
 * heartbeat-information-executor, used by the heartbeat controller's executor.
 */
package heartbeat;

import java.util.concurrent.ThreadFactory;

final class HeartbeatThreadFactory implements ThreadFactory {

    private static final HeartbeatThreadFactory instance = new HeartbeatThreadFactory();

    private HeartbeatThreadFactory() {}

    public static ThreadFactory getInstance() {
        return instance;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "heartbeat-information-executor");
    }
}
