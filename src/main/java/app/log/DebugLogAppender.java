/*
 * Appends to the caller's builder, then logs everything the builder holds so far.
 */
package app.log;

import com.fyber.fairbid.internal.Logger;

public final class DebugLogAppender {

    public static void appendAndLog(StringBuilder builder, String str) {
        builder.append(str);
        Logger.debug(builder.toString());
    }

}
