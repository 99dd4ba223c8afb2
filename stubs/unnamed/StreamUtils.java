// Stand-in for a missing piece of the device-fingerprinting SDK (src/main/java/unnamed), written from its callers there.
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

/** Reads a response body as UTF-8 text; a null stream reads as empty. */
public final class StreamUtils {
    private StreamUtils() {}

    public static Reader toReader(InputStream stream) {
        if (stream == null) {
            return null;
        }
        return new BufferedReader(new InputStreamReader(stream, Charset.forName("UTF-8")));
    }

    public static String readFully(Reader reader) throws IOException {
        if (reader == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        char[] buffer = new char[4096];
        int n;
        while ((n = reader.read(buffer)) != -1) {
            sb.append(buffer, 0, n);
        }
        return sb.toString();
    }
}
