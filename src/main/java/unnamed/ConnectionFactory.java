/*
 * Creates HttpURLConnections for the SDK's requests, wrapped with Firebase performance
 * instrumentation. Each connection gets a connect timeout from the SDK configuration, a fixed
 * 20-second read timeout and a JSON content type. The timeout is 15 seconds when no configuration
 * exists. applyHeaders copies a header map onto a connection and reports whether it did so.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.forter.mobile.fortersdk.api.ForterClient;
import com.forter.mobile.fortersdk.models.ForterSDKConfiguration;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

public final class ConnectionFactory {

    private int socketTimeout;

    public ConnectionFactory() {
        // The timeout is read once at construction, so later configuration changes do not reach
        // this instance.
        socketTimeout = 15000;
        ForterSDKConfiguration forterConfig = ForterClient.getInstance().getCurrentConfiguration();
        if (forterConfig != null) {
            socketTimeout = forterConfig.getNetworkInitialSocketTimeout();
        }
    }

    /**
     * Returns false for a null map or when setting a property throws, e.g. once the connection is
     * already connected; headers set before the failure stay on the connection.
     */
    static boolean applyHeaders(@NonNull HttpURLConnection conn, @Nullable Map<String, String> headers) {
        if (headers == null) {
            return false;
        }
        try {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                conn.setRequestProperty(entry.getKey(), entry.getValue());
            }
            return true;
        } catch (Exception e) {
            SdkLog.error();
            return false;
        }
    }

    @NonNull
    final HttpURLConnection openConnection(@NonNull String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url)
                .openConnection());

        //set the timeouts
        connection.setConnectTimeout(socketTimeout);
        connection.setReadTimeout(20000);

        // setup request parameters
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        connection.setDoInput (true);

        return connection;
    }
}
