// Stand-in for a missing piece of the device-fingerprinting SDK (src/main/java/unnamed), written from its callers there.
package unnamed;

/** One EventCache slot: when it expires and the cacheable JSON it holds. */
final class CacheEntry {
    final long expirationTime;
    final String cachedJson;

    CacheEntry(Long expirationTime, String cachedJson) {
        this.expirationTime = expirationTime;
        this.cachedJson = cachedJson;
    }
}
