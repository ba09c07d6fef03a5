package app.time;

import com.soldelor.celebchamp.ext.LongKt;

/**
 * Formats the elapsed time since a given start timestamp using the existing exMilliToGMTString helper.
 */
public final class ElapsedTimeFormatter {
    public static String elapsedTimeString(long startTimeMillis) {
        // A start of 1000 with now at 4000 formats 3000. A future start gives a negative
        // difference.
        return LongKt.exMilliToGMTString(System.currentTimeMillis() - startTimeMillis);
    }
}
