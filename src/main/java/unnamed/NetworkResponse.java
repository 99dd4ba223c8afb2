/*
 * Holds a status code and body text, given directly or read from an open connection result.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class NetworkResponse {

    String responseBody;
    int responseCode;

    NetworkResponse(int c, String rb) {
        responseCode = c;
        responseBody = rb;
    }

    /**
     * Reads the status, then the body from the success stream or, when that is null, from the
     * connection's error stream. An IOException yields code -1 and a message body. Only the error
     * stream opened here is closed; the caller closes the connection result.
     */
    NetworkResponse(HttpConnector.ConnectionResult connectionResult) {
        InputStream errorStream = null;
        try {
            HttpURLConnection conn = connectionResult.connection;
            responseCode = conn.getResponseCode();
            InputStream bodySource = connectionResult.inputStream != null ? connectionResult.inputStream :
                    (errorStream = HttpConnector.errorStream(conn));
            responseBody = StreamUtils.readFully(StreamUtils.toReader(bodySource));

        } catch (IOException e) {
            responseCode = -1;
            responseBody = "Could not read response body for rejected message: " + e.toString();
        } finally {
            if (errorStream != null) try {
                errorStream.close();
            } catch (IOException ignored) {
            }
        }

    }

}
