// Stand-in for a missing piece of the device-fingerprinting SDK (src/main/java/unnamed), written from its callers there.
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Emptiness checks the collectors share, and hashing of collected values. */
public final class CommonUtils {
    private CommonUtils() {}

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(JSONArray array) {
        return array == null || array.length() == 0;
    }

    public static boolean isEmpty(JSONObject object) {
        return object == null || object.length() == 0;
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * Hex digest of the UTF-8 text with the named MessageDigest algorithm ("MD5", "SHA-1", "SHA-256"; case and
     * a missing dash are accepted); null for an unknown algorithm.
     */
    public static String hashString(String value, String hashType) {
        if (value == null || hashType == null) {
            return null;
        }
        String algorithm = hashType.toUpperCase(java.util.Locale.ROOT);
        if (algorithm.startsWith("SHA") && !algorithm.startsWith("SHA-") && algorithm.length() > 3) {
            algorithm = "SHA-" + algorithm.substring(3);
        }
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] bytes = digest.digest(value.getBytes(Charset.forName("UTF-8")));
            String hex = new BigInteger(1, bytes).toString(16);
            StringBuilder sb = new StringBuilder();
            for (int i = hex.length(); i < bytes.length * 2; i++) {
                sb.append('0');
            }
            return sb.append(hex).toString();
        } catch (Exception e) {
            return null;
        }
    }
}
