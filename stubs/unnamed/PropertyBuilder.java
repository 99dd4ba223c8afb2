// Stand-in for a missing piece of the device-fingerprinting SDK (src/main/java/unnamed), written from its callers there.
package unnamed;

/** Reads one system property as the configured type, falling back to the configured default. */
public final class PropertyBuilder {
    private PropertyBuilder() {}

    public static String build(String name, String def) {
        return SystemPropertyReader.getString(name, def);
    }

    public static boolean build(String name, boolean def) {
        return SystemPropertyReader.getBoolean(name, def);
    }

    public static int build(String name, int def) {
        return SystemPropertyReader.getInt(name, def);
    }

    public static long build(String name, long def) {
        return SystemPropertyReader.getLong(name, def);
    }
}
