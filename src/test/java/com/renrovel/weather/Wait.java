/*
 * Polls by draining the main looper about every 20 ms until the condition holds, or fails with the
 * given description once 15 seconds have passed.
 */
package com.renrovel.weather;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper (where the app's Rx answers land) until a condition holds. */
public final class Wait {

    private Wait() {
    }

    public static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // The looper is drained before each check so that tasks posted by background threads
            // run first.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interruption is turned into a test failure rather than ending the wait
                // silently.
                throw new AssertionError(e);
            }
        }
    }
}
