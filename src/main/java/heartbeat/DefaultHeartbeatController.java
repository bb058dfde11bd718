/*
 * Decides which heartbeat kind to report for an SDK by asking HeartbeatStorage two questions at
 * the same timestamp and combining the answers into a HeartbeatCode. getComponent registers the
 * class with the Firebase component system, whose factory passes in the Context and the set of
 * consumers. The storage comes through a Provider, which the context-taking constructor makes
 * lazy. The second constructor takes the provider, consumers and executor directly.
 */
package heartbeat;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.Lazy;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DefaultHeartbeatController implements HeartbeatInfo {
    private static final ThreadFactory threadFactory = HeartbeatThreadFactory.getInstance();
    private Provider<HeartbeatStorage> storageProvider;
    private final Set<HeartBeatConsumer> consumers;
    private final Executor executor;

    /** Constructor for DefaultHeartbeatController */
    DefaultHeartbeatController(Context context, Set<HeartBeatConsumer> consumers) {
        // The storage is created lazily on the first get() and then reused through
        // Lazy. With a core size of 0, a maximum of 1 and an unbounded queue, tasks
        // run one at a time on a single thread. That thread exits after 30 idle seconds, and
        // submissions are never rejected for capacity.
        this(
                new Lazy<>(ContextProvider.create(context)),
                consumers,
                new ThreadPoolExecutor(
                        0,
                        1,
                        30L,
                        TimeUnit.SECONDS,
                        new LinkedBlockingQueue<>(),
                        threadFactory));
    }

    /** Constructor for DefaultHeartbeatController */
    DefaultHeartbeatController(
            Provider<HeartbeatStorage> storageProvider,
            Set<HeartBeatConsumer> consumers,
            Executor executor) {
        this.storageProvider = storageProvider;
        this.consumers = consumers;
        this.executor = executor;
    }

    /**
     * Declares Context as required and HeartBeatConsumer as a set dependency, matching what
     * HeartbeatComponentFactory reads from the container.
     */
    public static Component<HeartbeatInfo> getComponent() {
        return Component.builder(HeartbeatInfo.class)
                .add(Dependency.required(Context.class))
                .add(Dependency.setOf(HeartBeatConsumer.class))
                .factory(HeartbeatComponentFactory.getInstance())
                .build();
    }

    @Override
    public HeartbeatCode getHeartbeatCode(String sdkName) {
        // The time is read once and passed to both checks, so both decisions refer to the same
        // moment.
        long currentTime = System.currentTimeMillis();
        boolean shouldSendSdkHeartbeat =
                storageProvider.get().shouldSendSdkHeartbeat(sdkName, currentTime);
        boolean shouldSendGlobalHeartbeat =
                storageProvider.get().shouldSendGlobalHeartbeat(currentTime);

        // Both true gives COMBINED, and GLOBAL wins over SDK when only one holds. For example, sdk
        // true and global false gives SDK, and both false gives NONE.
        if (shouldSendSdkHeartbeat && shouldSendGlobalHeartbeat) {
            return HeartbeatCode.COMBINED;
        } else if (shouldSendGlobalHeartbeat) {
            return HeartbeatCode.GLOBAL;
        } else if (shouldSendSdkHeartbeat) {
            return HeartbeatCode.SDK;
        }

        return HeartbeatCode.NONE;
    }
}
