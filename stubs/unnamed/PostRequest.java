// Stand-in for a missing piece of the device-fingerprinting SDK (src/main/java/unnamed), written from its callers there.
package unnamed;

import com.forter.mobile.fortersdk.interfaces.INetworkResponseListener;

import org.json.JSONObject;

/** A POST whose body is the payload's JSON text. */
public final class PostRequest extends NetworkRequest {
    public final String body;

    public PostRequest(String url, JSONObject payload, INetworkResponseListener listener) {
        super(Method.POST, url, listener);
        this.body = payload != null ? payload.toString() : null;
    }
}
