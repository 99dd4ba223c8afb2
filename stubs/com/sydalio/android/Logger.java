// Stands in for the logger of the Sydalio translation SDK, which the tree holds only in part
// (com.sydalio.android): written from its callers, it hands each message on to the SDK's AppLog.
package com.sydalio.android;

import android.content.Context;
import android.util.Log;

final class Logger {
    private static final String TAG = "Sydalio";
    private static boolean printError;

    private Logger() {
    }

    static void initLogger(Context context) {
        initLogger(context, false);
    }

    static void initLogger(Context context, boolean debug) {
        if (context != null) {
            AppLog.enable(context, debug);
        }
    }

    static void reset() {
        AppLog.clearCache();
        printError = false;
    }

    static void setLogLevel(String level) {
        AppLog.setLevelByName(level);
    }

    static int getLogLevel() {
        return AppLog.getLevel();
    }

    static Boolean isPrintError() {
        return printError;
    }

    static void setPrintError(boolean value) {
        printError = value;
        AppLog.setStackTraces(value);
    }

    static String tag() {
        return TAG;
    }

    static void verbose(String message, Object... args) {
        AppLog.verbose(message, args);
    }

    static void debug(String message, Object... args) {
        AppLog.debug(message, args);
    }

    static void info(String message, Object... args) {
        AppLog.info(message, args);
    }

    static void log(String message, Object... args) {
        AppLog.info(message, args);
    }

    static void warn(String message, Object... args) {
        AppLog.warn(message, args);
    }

    static void warning(String message, Object... args) {
        AppLog.warn(message, args);
    }

    static void error(String message, Object... args) {
        AppLog.error(message, args);
        if (printError) {
            for (Object arg : args) {
                if (arg instanceof Throwable) {
                    Log.e(TAG, message, (Throwable) arg);
                }
            }
        }
    }
}
