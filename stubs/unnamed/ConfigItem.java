// Stand-in for a missing piece of the device-fingerprinting SDK (src/main/java/unnamed), written from its callers there.
package unnamed;

/** One key of a configuration entry; the value is kept as text (JSON text for arrays and objects). */
public final class ConfigItem {
    public final String key;
    public final String value;

    public ConfigItem(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
