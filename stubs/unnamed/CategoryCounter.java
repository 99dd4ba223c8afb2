// Stand-in for a missing piece of the device-fingerprinting SDK (src/main/java/unnamed), written from its callers there.
package unnamed;

/** Per-category package counts; the package that opened the counter is counted at once. */
final class CategoryCounter {
    int systemCount;
    int dataCount;

    CategoryCounter(boolean isSystem) {
        if (isSystem) {
            systemCount = 1;
        } else {
            dataCount = 1;
        }
    }
}
