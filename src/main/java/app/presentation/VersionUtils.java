package app.presentation;

import android.os.Build;

/**
 * Only reads the platform version, so the answer is fixed for the life of the process.
 */
public class VersionUtils {
    /**
     * Checks if the current device is running Android 6.0 (Marshmallow, API 23) or later.
     *
     * @return True if the device is running Android 6.0 or later, false otherwise.
     */
    public static boolean isMarshmallowOrLater() {
        // Build.VERSION_CODES.M is 23, so API 23 itself returns true.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
