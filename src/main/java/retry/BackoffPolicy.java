package retry;

import com.google.firebase.installations.Utils;

import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

/**
 * Retry gate for status codes: failureCount and backoffEndTime decide whether shouldRequest lets
 * the next request through. All state changes are synchronized.
 */
class BackoffPolicy {

    private static final long defaultBackoffMillis = TimeUnit.HOURS.toMillis(24);
    private static final long maxBackoffMillis = TimeUnit.MINUTES.toMillis(30);
    private final Utils installations = Utils.getInstance();

    private int failureCount;
    private long backoffEndTime;

    // Non-retryable failures wait a full day; retryable ones grow with the failure count, capped at 30 minutes.
    private synchronized long computeBackoffDelay(int statusCode) {
        // Worked example: after the third retryable failure this is 2^3 = 8 plus
        // installations.getRandomDelayForSyncPrevention(), capped at 1,800,000 ms.
        return !isRetryableStatus(statusCode)
                ? defaultBackoffMillis
                : (long) Math.min(Math.pow(2, failureCount) + installations.getRandomDelayForSyncPrevention(), maxBackoffMillis);
    }

    private static boolean isRetryableStatus(int statusCode) {
        // Only 429 and 5xx grow the delay; any other non-final status, such as 400, waits the full
        // 24 hours.
        return statusCode == 429 || (statusCode >= 500 && statusCode < 600);
    }

    // Statuses that end the backoff instead of counting as a failure.
    private static boolean isFinalStatus(int statusCode) {
        return (statusCode >= 200 && statusCode < 300) || statusCode == HttpURLConnection.HTTP_UNAUTHORIZED || statusCode == HttpURLConnection.HTTP_NOT_FOUND;
    }

    private synchronized void resetFailures() {
        failureCount = 0;
    }

    public synchronized boolean shouldRequest() {
        // With no counted failures backoffEndTime is ignored, so a reset does not need to clear
        // it.
        return (failureCount == 0) || (installations.currentTimeInMillis() > backoffEndTime);
    }

    public synchronized void recordStatus(int statusCode) {
        if (isFinalStatus(statusCode)) {
            resetFailures();
            return;
        }
        // Incremented before the delay is computed, so the first failure already uses 2^1.
        failureCount += 1;
        long delay = computeBackoffDelay(statusCode);
        backoffEndTime = installations.currentTimeInMillis() + delay;
    }
}
