package com.soldelor.celebchamp.mgr;

/**
 * Builds one log line by putting the prefix before the message.
 */
public final class LogHelper {
    public static void log(String prefix, String message, Logger logger) {
        // A null prefix makes the StringBuilder constructor throw.
        logger.log(new StringBuilder(prefix).append(message).toString());
    }
}
