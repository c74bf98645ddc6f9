/*
 * Blocks a test until a condition holds, giving both the main looper and other threads time to
 * work.
 */
package cn.taltatra.elearns;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the main looper while network answers arrive on other threads, until a condition holds.
 */
public final class Await {
    private Await() {
    }

    public static void until(BooleanSupplier condition) {
        // The deadline is fifteen seconds of wall-clock time, while each pass moves the looper's
        // clock only 20 ms.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            // The real sleep lets threads off the main looper progress; the condition is checked
            // before the deadline, so one met on the last pass still passes.
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
