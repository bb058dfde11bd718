package heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers in the app's shared preferences when each heartbeat was last sent, so that one goes
 * out at most once a day for each SDK name, and at most once a day for all SDKs together.
 */
final class HeartbeatStorage {
    private static final String PREFERENCES_NAME = "heartbeat.storage";
    private static final String GLOBAL_KEY = "global";
    private static final String SDK_KEY_PREFIX = "sdk.";
    private static final long ONE_DAY_MILLIS = 24L * 60 * 60 * 1000;

    private final SharedPreferences preferences;

    private HeartbeatStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    static HeartbeatStorage create(Context context) {
        return new HeartbeatStorage(context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE));
    }

    synchronized boolean shouldSendSdkHeartbeat(String sdkName, long millis) {
        return takeIfDue(SDK_KEY_PREFIX + sdkName, millis);
    }

    synchronized boolean shouldSendGlobalHeartbeat(long millis) {
        return takeIfDue(GLOBAL_KEY, millis);
    }

    // A heartbeat is due when none went out in the day before millis; a due one is recorded as sent.
    private boolean takeIfDue(String key, long millis) {
        if (preferences.contains(key) && millis - preferences.getLong(key, 0) < ONE_DAY_MILLIS) {
            return false;
        }
        preferences.edit().putLong(key, millis).apply();
        return true;
    }
}
