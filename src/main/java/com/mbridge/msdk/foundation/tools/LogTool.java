/*
 * Static wrappers that pass a tag and message to Android's Log at debug, verbose and error levels,
 * the last with its throwable.
 */
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class LogTool {
    public static void logMessage(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logDetail(String tag, String message) {
        Log.v(tag, message);
    }

    public static void logThrowable(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
