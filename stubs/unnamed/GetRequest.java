// Stand-in for a missing piece of the device-fingerprinting SDK (src/main/java/unnamed), written from its callers there.
package unnamed;

import com.forter.mobile.fortersdk.interfaces.INetworkResponseListener;

/** A GET to a URL that already carries its parameters. */
public final class GetRequest extends NetworkRequest {
    public GetRequest(String url, INetworkResponseListener listener) {
        super(Method.GET, url, listener);
    }
}
