// Stand-in for a missing piece of the device-fingerprinting SDK (src/main/java/unnamed), written from its callers there.
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Map;

/**
 * Opens the SDK's HTTP connections through a ConnectionFactory. A GET answers its connection with the
 * body stream for 2xx codes and none otherwise (NetworkResponse then reads the error stream); a 5xx
 * answer throws HttpStatusException, which RequestSender retries.
 */
public final class HttpConnector {

    /** An open connection and its body streams; closing it closes the streams and disconnects. */
    public static class ConnectionResult implements Closeable {
        public final HttpURLConnection connection;
        public final InputStream inputStream;
        public final OutputStream outputStream;

        ConnectionResult(HttpURLConnection connection, InputStream inputStream, OutputStream outputStream) {
            this.connection = connection;
            this.inputStream = inputStream;
            this.outputStream = outputStream;
        }

        @Override
        public void close() {
            RequestSender.closeQuietly(inputStream);
            RequestSender.closeQuietly(outputStream);
            connection.disconnect();
        }
    }

    /** A POST connection whose request body is still to be written to outputStream. */
    public static final class PostConnectionResult extends ConnectionResult {
        public PostConnectionResult(HttpURLConnection connection, OutputStream outputStream) {
            super(connection, null, outputStream);
        }
    }

    /** A server error status, with the body the server sent with it. */
    public static final class HttpStatusException extends IOException {
        public final int statusCode;
        public final String responseBody;

        public HttpStatusException(int statusCode, String responseBody) {
            super("HTTP " + statusCode);
            this.statusCode = statusCode;
            this.responseBody = responseBody;
        }
    }

    final ConnectionFactory connectionFactory;

    public HttpConnector(ConnectionFactory connectionFactory) {
        this.connectionFactory = connectionFactory;
    }

    /** The error stream of a connection, or null when it has none. */
    public static InputStream errorStream(HttpURLConnection connection) {
        return connection.getErrorStream();
    }

    public ConnectionResult openGet(String url, Map<String, String> headers, RequestConfigurer configurer) throws IOException {
        HttpURLConnection connection = connectionFactory.openConnection(url);
        try {
            ConnectionFactory.applyHeaders(connection, headers);
            connection.setRequestMethod("GET");
            if (configurer != null) {
                configurer.configureTimeout(connection);
            }
            int code = connection.getResponseCode();
            if (code >= 500) {
                InputStream error = errorStream(connection);
                String body;
                try {
                    body = StreamUtils.readFully(StreamUtils.toReader(error));
                } finally {
                    RequestSender.closeQuietly(error);
                }
                throw new HttpStatusException(code, body);
            }
            InputStream body = code >= 200 && code < 300 ? connection.getInputStream() : null;
            return new ConnectionResult(connection, body, null);
        } catch (IOException e) {
            connection.disconnect();
            throw e;
        }
    }
}
