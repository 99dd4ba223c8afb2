package unnamed;

import com.forter.mobile.fortersdk.api.ForterClient;
import com.forter.mobile.fortersdk.interfaces.IForterCacheableEvent;
import com.forter.mobile.fortersdk.models.ForterSDKConfiguration;

import java.util.HashMap;

/**
 * This cache is thread-safe as all public methods are synchronized.
 */
public final class EventCache {
    /**
     * Shared by all callers and guarded by the class monitor. putInCache is only called from
     * isDuplicate, which already holds that lock.
     */
    private static final HashMap<String, CacheEntry> cache = new HashMap<>();

    public static synchronized void clearCache() {
        cache.clear();
    }

    /**
     * Returns true if the event is a duplicate; false otherwise.
     *
     * WARNING: This has a dependency on putInCache.
     */
    public static synchronized boolean isDuplicate(IForterCacheableEvent event) {
        if (event == null) {
            return false;
        }

        try {
            String eventType = event.getEventType();
            // Network events are keyed by type plus currentNetworkType, so "app/network" with type
            // "X" is keyed "app/networkX". A change of network type is never a duplicate. A null
            // event type throws here and ends in the catch, returning false.
            switch (eventType) {
                case "app/network":
                case "app/network2":
                    eventType += event.getEventDataJSON().optString("currentNetworkType", "");
                    break;
            }

            // The first event for a key is stored and reported as new.
            if (!cache.containsKey(eventType)) {
                putInCache(event, eventType);
                event.getEventType();

                ForterLog.saveState();
                return false;
            }

            final CacheEntry temp = cache.get(eventType);

            // Case #1: If the expiration time has passed, replace the cached value.
            final boolean cacheExpired = temp != null && temp.expirationTime < System.currentTimeMillis();

            if (cacheExpired) {
                putInCache(event, eventType);
                ForterLog.saveState();
                return false;
            }

            // Case #2: Otherwise, if the existing cached value matches the present one, we have a duplicate.
            if (temp != null) {
                final String newData = event.toCacheableJSON().toString();
                // A duplicate needs the same key, an unexpired entry and identical cacheable JSON.
                // It does not refresh the expiration, so the window counts from the stored copy.
                if (temp.cachedJson != null && temp.cachedJson.equals(newData)) {
                    ForterLog.saveState();
                    return true;
                }
            }

            // Case #3: Otherwise, just replace the cached value.
            putInCache(event, eventType);

            ForterLog.saveState();

            event.toCacheableJSON().toString();

            ForterLog.saveState();
            ForterLog.saveState();

            return false;
        } catch (Exception e) {
            ForterLog.release();
            return false;
        }
    }

    /**
     * WARNING: This has a dependency on isDuplicate.
     */
    private static boolean putInCache(IForterCacheableEvent event, String str) {
        // Reads the shared client's configuration, not a client set on EventBuffer. With no
        // configuration nothing is stored, so that key is never reported as a duplicate.
        final ForterSDKConfiguration config = ForterClient.getInstance().getCurrentConfiguration();
        if (config == null) {
            return false;
        }

        final int eventCacheForSeconds = config.getEventCacheForSeconds();
        // E.g. 30 cache seconds stores now + 30,000 ms.
        final Long expiration = System.currentTimeMillis() + eventCacheForSeconds * 1000;

        cache.put(
            str,
            new CacheEntry(
                expiration,
                event.toCacheableJSON().toString()
            )
        );

        return true;
    }
}
