// Stand-in for the Braze (Appboy) SDK, which no registry serves: analytics and messaging calls are accepted and dropped; the feed is empty.
package com.appboy.support;

public final class AppboyLogger {
    private static int logLevel = 4;

    private AppboyLogger() {
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
