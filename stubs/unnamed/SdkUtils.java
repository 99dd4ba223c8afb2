// Stand-in for a missing piece of the device-fingerprinting SDK (src/main/java/unnamed), written from its callers there.
package unnamed;

import android.os.Build;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/** Small text and JSON helpers of the request and collector code. */
public final class SdkUtils {
    private static final int ABBREVIATE_LENGTH = 256;

    private SdkUtils() {}

    public static boolean isEmptyArray(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmptyCollection(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmptyJsonArray(JSONArray array) {
        return array == null || array.length() == 0;
    }

    public static boolean isEmptyJsonObject(JSONObject object) {
        return object == null || object.length() == 0;
    }

    public static boolean isEmptyText(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Null reads as the empty string; other text is trimmed. */
    public static String sanitize(String text) {
        return text == null ? "" : text.trim();
    }

    public static String stringValue(String text) {
        return text == null ? "" : text;
    }

    /** The text cut to its first 256 characters, for logging. */
    public static String abbreviate(String text) {
        if (text == null || text.length() <= ABBREVIATE_LENGTH) {
            return text;
        }
        return text.substring(0, ABBREVIATE_LENGTH) + "...";
    }

    /** A /proc/cpuinfo key as a JSON key: trimmed, lower case, inner blanks as underscores. */
    public static String normalizeKey(String key) {
        if (key == null) {
            return null;
        }
        return key.trim().toLowerCase(Locale.ROOT).replaceAll("\\s+", "_");
    }

    /** A message type as a URL path segment, e.g. CONNECT gives "connect". */
    public static String toUrlPath(String messageType) {
        return messageType == null ? "" : messageType.toLowerCase(Locale.ROOT);
    }

    /** The URL with the payload's JSON text as its "data" query parameter. */
    public static String buildGetUrl(String url, JSONObject payload) throws UnsupportedEncodingException {
        String data = URLEncoder.encode(payload == null ? "{}" : payload.toString(), "UTF-8");
        return url + (url.contains("?") ? "&" : "?") + "data=" + data;
    }

    /** The device's local time with its zone offset. */
    public static String localTime() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(new Date());
    }

    public static String randomId() {
        return UUID.randomUUID().toString();
    }

    /** The platform and its API level. */
    public static String nativeAppHeaderValue() {
        return "android-" + Build.VERSION.SDK_INT;
    }

    /** SHA-256 of the text, as hex. */
    public static String signature(String text) {
        return CommonUtils.hashString(text, "SHA-256");
    }
}
