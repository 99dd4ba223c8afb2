// Stand-in for a missing piece of the device-fingerprinting SDK (src/main/java/unnamed), written from its callers there.
package unnamed;

import com.forter.mobile.fortersdk.interfaces.INetworkResponseListener;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** A request RequestSender sends: method, URL, headers, the listener told of the response, and its retry state. */
public abstract class NetworkRequest {
    public enum Method { GET, POST }

    public final Method method;
    public final String url;
    public Map<String, String> headers;
    public final INetworkResponseListener listener;
    /** Attempts made so far; RequestSender counts them for its retries. */
    public final AtomicInteger attempts = new AtomicInteger(0);
    /** The connect timeout of the last attempt, in milliseconds. */
    public float timeout;

    protected NetworkRequest(Method method, String url, INetworkResponseListener listener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
    }
}
