// Stand-in for a missing piece of the device-fingerprinting SDK (src/main/java/unnamed), written from its callers there.
package unnamed;

import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The SDK's shared single-thread executor, and JSON serialising that answers null on failure. */
public final class ForterUtils {
    private static ExecutorService executorService;

    private ForterUtils() {}

    public static synchronized ExecutorService getExecutorService() {
        if (executorService == null) {
            executorService = Executors.newSingleThreadExecutor();
        }
        return executorService;
    }

    public static String toJsonString(JSONObject json) {
        try {
            return json == null ? null : json.toString();
        } catch (Throwable e) {
            return null;
        }
    }
}
