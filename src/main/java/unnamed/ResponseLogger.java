/*
 * Default response listener that reads each request's URL and response code for debug and verbose
 * logging, without acting on them.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.forter.mobile.fortersdk.interfaces.INetworkResponseListener;

public final class ResponseLogger implements INetworkResponseListener {
    @Override
    public final void onResponse(@NonNull NetworkRequest request, @NonNull NetworkResponse response) {
        String url = request.url;
        int responseCode = response.responseCode;
        SdkLog.debug();
        SdkLog.verbose();
    }
}
