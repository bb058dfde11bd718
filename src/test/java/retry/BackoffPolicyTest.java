/*
 * Drives a BackoffPolicy by recording HTTP statuses and checks shouldRequest around real sleeps. A
 * 503 blocks requests only until its delay has passed, and a 200 after a 429 lifts the block. A
 * 400 still blocks after 1.1 s.
 */
package retry;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BackoffPolicyTest {
    @Test
    public void retryableFailureBlocksUntilItsDelayHasPassed() throws InterruptedException {
        BackoffPolicy policy = new BackoffPolicy();
        assertTrue(policy.shouldRequest());
        policy.recordStatus(503);
        assertFalse(policy.shouldRequest());
        // The first retryable delay is 2 ms plus a jitter below one second.
        Thread.sleep(1100);
        assertTrue(policy.shouldRequest());
    }

    @Test
    public void finalStatusEndsTheBackoffAndOtherFailuresWaitADay() throws InterruptedException {
        BackoffPolicy policy = new BackoffPolicy();
        policy.recordStatus(429);
        policy.recordStatus(200);
        assertTrue(policy.shouldRequest());
        policy.recordStatus(400);
        Thread.sleep(1100);
        assertFalse(policy.shouldRequest());
    }
}
