/*
 * Turns SDK events into outgoing HTTP requests. Events are stamped with ids and timestamps,
 * optionally encrypted into an envelope, and sent as GET or POST depending on the current
 * configuration. Each request gets the shared headers, passes through every interceptor and is
 * queued on a RequestSender. Responses return through one dispatcher listener that forwards them
 * to each registered listener, with a response logger present by default. applyConfiguration must
 * set the static URLs before event URLs are built, or those URLs start from an empty base.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;

import com.forter.mobile.fortersdk.api.ForterClient;
import com.forter.mobile.fortersdk.integrationkit.ForterIntegrationUtils;
import com.forter.mobile.fortersdk.interfaces.IForterEvent;
import com.forter.mobile.fortersdk.interfaces.INetworkResponseListener;
import com.forter.mobile.fortersdk.models.ForterSDKConfiguration;

import java.net.IDN;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventSender {

    @NonNull
    public static String errorReportingUrl = "";

    @NonNull
    private static String baseApiUrl = "";
    @NonNull
    public RequestSender requestSender;
    /**
     * Captured at construction and refreshed by decorateEvent; enqueueRequest reads the encryption
     * and GET flags from whichever snapshot is current.
     */
    private ForterSDKConfiguration configuration = null;

    @NonNull
    private List<RequestInterceptor> interceptors;
    @NonNull
    private List<INetworkResponseListener> responseListeners;
    private Map<String, String> headers;
    /**
     * One listener is handed to every request built here, so each response reaches all entries of
     * responseListeners in insertion order.
     */
    private INetworkResponseListener responseDispatcher = new INetworkResponseListener() {
        @Override
        public final void onResponse(NetworkRequest request, NetworkResponse response) {
            for (INetworkResponseListener iNetworkResponseListener : responseListeners) {
                iNetworkResponseListener.onResponse(request, response);
            }
        }
    };

    public EventSender() {
        this(new RequestSender());
    }
    private EventSender(@NonNull RequestSender requestSender) {
        this.requestSender = requestSender;
        interceptors = new ArrayList<>();
        responseListeners = new ArrayList<>();
        Map<String, String> headersMap = new HashMap<>();
        configuration = ForterClient.getInstance().getCurrentConfiguration();
        // Without a configuration the header map stays empty, and requests go out without the user
        // agent, site id and native app headers.
        if (configuration != null) {
            headersMap.put("User-agent", configuration.getDefaultUserAgent());
            headersMap.put("x-forter-siteid", configuration.getSiteId());
            headersMap.put("x-forter-nativeapp", SdkUtils.nativeAppHeaderValue());
        }
        this.headers = headersMap;
        interceptors.add(new LoggingInterceptor());
        responseListeners.add(new ResponseLogger());
    }

    @NonNull
    public static String buildEventUrl(@NonNull MessageType messageType) {
        return baseApiUrl + "/" + SdkUtils.toUrlPath(messageType.toString());
    }

    /**
     * Falls back from the configured mobile id to the device UID, then to "error-no-ids" when both
     * fail the domain check; "error-ex" marks a lookup that threw.
     */
    private static String resolveMobileUid(ForterSDKConfiguration config, Context context) {
        String candidate = config.getMobileUid();
        try {
            if (isInvalidDomain(candidate)) {
                candidate = ForterIntegrationUtils.getDeviceUID(context);
                if (isInvalidDomain(candidate)) {
                    candidate = "error-no-ids";
                }
            }
            return candidate;
        } catch (Exception e) {
            e.getMessage();
            SdkLog.debug();
            return "error-ex";
        }
    }

    /**
     * Uses IDN.toASCII with STD3 rules as a validity test: a null value, or labels with characters
     * other than letters, digits and hyphens, make it throw, which counts as invalid.
     */
    private static boolean isInvalidDomain(String domain) {
        try {
            IDN.toASCII(domain, IDN.USE_STD3_ASCII_RULES);
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Replaces the payload with an envelope holding the encrypted JSON text, type "enc", a
     * signature and the mobile id; if any step throws, the plain payload is returned so the
     * request still goes out.
     */
    private JSONObject encryptPayload(JSONObject plaintext) {
        try {
            JSONObject envelope = new JSONObject();
            final String ciphertext = CryptoUtils.encrypt(plaintext.toString());
            envelope.put("data", ciphertext);
            envelope.put("type", "enc");
            // The signed text is the site id followed by the ciphertext length, e.g. site "abc"
            // with a 120-character ciphertext signs "abc120".
            envelope.put("signature", SdkUtils.signature(configuration.getSiteId() + ciphertext.length()));
            envelope.put("mobileUID", SdkUtils.stringValue(configuration.getMobileUid()));
            return envelope;
        } catch (Exception e) {
            SdkLog.error();
            return plaintext;
        }
    }

    /**
     * Interceptors run in list order and their return values are ignored; an exception stops the
     * remaining interceptors, but the request is still queued.
     */
    private void dispatchRequest(@NonNull NetworkRequest request) {
        try {
            for (RequestInterceptor interceptor : interceptors) {
                if (interceptor != null) {
                    interceptor.interceptRequest(request);
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
            SdkLog.warning();
        }
        requestSender.enqueue(request);
    }

    @NonNull
    public final JSONObject decorateEvent(@NonNull IForterEvent event) {
        JSONObject jsonEvent = event.toJSON();
        try {
            // Refreshes the shared configuration field that enqueueRequest reads afterwards.
            configuration = ForterClient.getInstance().getCurrentConfiguration();
            jsonEvent.put("mobileUID", SdkUtils.stringValue(configuration.getMobileUid()));
            jsonEvent.put("accountID", SdkUtils.stringValue(configuration.getCurrentAccountId()));
            // Both values are sent as strings: timestamp is when the event was created, and sentTS
            // is when it was decorated.
            jsonEvent.put("timestamp", Long.toString(event.getTimestamp()));
            jsonEvent.put("sentTS", Long.toString(System.currentTimeMillis()));
        } catch (JSONException jex) {
            SdkLog.debug();
        }
        return jsonEvent;
    }

    public final boolean sendAppActiveEvent(@NonNull AppActiveEvent event) {
        String requestTag = event.getEventType();
        JSONObject payload = decorateEvent(event);
        // App-active events go to the CONNECT endpoint, with the local time added to the payload.
        String target = buildEventUrl(MessageType.CONNECT);
        try {
            payload.put("localTime", SdkUtils.localTime());
        } catch (JSONException e) {
            SdkLog.debug();
        }
        return enqueueRequest(requestTag, target, payload);
    }

    /**
     * Fills #SID#, #MID# and #GID# in the template with the site id, the resolved mobile id and a
     * fresh random id, then queues a GET without the shared headers. Returns false if building the
     * request throws, e.g. when no configuration exists.
     */
    public final boolean sendPing(String endpointTemplate, @NonNull Context ctx) {
        try {
            ForterSDKConfiguration cfg = ForterClient.getInstance().getCurrentConfiguration();
            String mobileId = resolveMobileUid(cfg, ctx);
            String siteId = cfg.getSiteId();
            String randomId = SdkUtils.randomId();
            String resolved = endpointTemplate.replace("#SID#", siteId).replace("#MID#", mobileId).replace("#GID#", randomId);
            GetRequest request = new GetRequest(resolved, responseDispatcher);
            dispatchRequest(request);
            return true;

        } catch (Exception e) {
            SdkLog.critical();
            return false;
        }
    }

    /**
     * Returns true once the request is queued, not when it succeeds; the outcome arrives through
     * responseDispatcher. If configuration is null the first check throws, and false is returned.
     */
    public final boolean enqueueRequest(@NonNull String requestTag, @NonNull String targetUrl, @NonNull JSONObject payload) {
        try {
            NetworkRequest request;
            if (configuration.shouldCompressEvents()) {
                // Encryption comes before the GET/POST choice, so a forced GET carries the
                // envelope in its URL.
                payload = encryptPayload(payload);
            }

            if (configuration.shouldForceGETRequests()) {
                String getUrl = SdkUtils.buildGetUrl(targetUrl, payload);
                request = new GetRequest(getUrl, responseDispatcher);
            } else {
                request = new PostRequest(targetUrl, payload, responseDispatcher);
            }
            Map<String, String> headers = this.headers;
            if (headers != null) {
                request.headers = headers;
            }
            dispatchRequest(request);
            return true;
        } catch (Exception e) {
            "Failed to create and queue request: ".concat(String.valueOf(requestTag));
            SdkLog.debug();
            return false;
        }
    }

    /**
     * Sets the static URLs shared by all senders; call it before building any event URL.
     */
    public static void applyConfiguration(ForterSDKConfiguration config) {
        baseApiUrl = config.getBaseApiUrl();
        errorReportingUrl = config.getErrorReportingUrl();
    }

    public enum MessageType {
        CONNECT, DATA
    }
}
