// Stand-in for a missing piece of the device-fingerprinting SDK (src/main/java/unnamed), written from its callers there.
package unnamed;

import java.lang.reflect.Method;

/** Reads Android system properties through android.os.SystemProperties; the default where one cannot be read. */
public final class SystemPropertyReader {
    private SystemPropertyReader() {}

    private static String read(String name) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class);
            Object value = get.invoke(null, name);
            return value instanceof String ? (String) value : null;
        } catch (Throwable e) {
            return null;
        }
    }

    public static String getString(String name, String def) {
        String value = read(name);
        return value == null || value.length() == 0 ? def : value;
    }

    public static int getInt(String name, int def) {
        try {
            String value = read(name);
            return value == null || value.length() == 0 ? def : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static long getLong(String name, long def) {
        try {
            String value = read(name);
            return value == null || value.length() == 0 ? def : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static boolean getBoolean(String name, boolean def) {
        String value = read(name);
        if (value == null || value.length() == 0) {
            return def;
        }
        if ("1".equals(value) || "y".equals(value) || "yes".equals(value) || "on".equals(value) || "true".equals(value)) {
            return true;
        }
        if ("0".equals(value) || "n".equals(value) || "no".equals(value) || "off".equals(value) || "false".equals(value)) {
            return false;
        }
        return def;
    }
}
