// Stand-in for Firebase Performance Monitoring, which no registry serves: connections are handed
// back unwrapped, as nothing measures them.
package com.google.firebase.perf.network;

import java.net.URLConnection;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
