/*
 * Process-wide singleton gate that blocks network sends while networking is flagged disabled, and
 * for 10 seconds after any change to that flag.
 */
package unnamed;

import com.forter.mobile.fortersdk.api.ForterClient;

public final class NetworkBackoff {
    private static final NetworkBackoff INSTANCE = new NetworkBackoff();

    private boolean networkingDisabled = false;
    private long lastUpdateTime = -1;

    private NetworkBackoff() {}

    public synchronized static NetworkBackoff getInstance() {
        return INSTANCE;
    }

    private synchronized boolean isBackoffActive() {
        // lastUpdateTime starts at -1, so before any setNetworkingDisabled call only the flag
        // matters. Even a call with false blocks for 10000 ms.
        return networkingDisabled || lastUpdateTime + 10000 >= System.currentTimeMillis();
    }

    public synchronized final void setNetworkingDisabled(boolean disabled) {
        networkingDisabled = disabled;
        lastUpdateTime = System.currentTimeMillis();
    }

    public final boolean isReady() {
        synchronized (this) {
            return !isBackoffActive();
        }
    }

    public synchronized final boolean canSendNetwork() {
        return ForterClient.getInstance().hasValidState()
            && ForterClient.getInstance().getCurrentConfiguration().shouldReduceBackgroundNetworking()
            && !isBackoffActive();
    }
}
