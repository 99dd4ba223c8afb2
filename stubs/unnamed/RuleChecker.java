// Stand-in for a missing piece of the device-fingerprinting SDK (src/main/java/unnamed), written from its callers there.
package unnamed;

/** Which fields an event may send: all, unless its configuration entry has an item for the field whose value is false. */
final class RuleChecker {
    private final ConfigEntry entry;

    RuleChecker(ConfigEntry entry) {
        this.entry = entry;
    }

    boolean isAllowed(String field) {
        if (entry == null) {
            return true;
        }
        ConfigItem item = entry.getItem(field);
        return item == null || !"false".equalsIgnoreCase(item.value);
    }
}
