// Stand-in for a missing piece of the device-fingerprinting SDK (src/main/java/unnamed), written from its callers there.
package unnamed;

/** One named entry of the real-time configuration: its enabled flag as the server sent it, and its items. */
public final class ConfigEntry {
    public final String name;
    public final Object flag;
    public final ConfigItem[] items;

    public ConfigEntry(String name, Object flag, ConfigItem[] items) {
        this.name = name;
        this.flag = flag;
        this.items = items;
    }

    public boolean isDisabled() {
        return !ConfigValues.isEnabled(flag);
    }

    /** The item with this key, or null. */
    ConfigItem getItem(String key) {
        if (items == null || key == null) {
            return null;
        }
        for (ConfigItem item : items) {
            if (item != null && key.equals(item.key)) {
                return item;
            }
        }
        return null;
    }
}
