/*
 * Downloads the remote runtime configuration. It builds a URL from the site id, mobile id, current
 * minute, retry count and a random seed, issues a GET, decrypts the body and parses it into an
 * RtConfiguration. A failing status, an empty decryption result or any thrown error leads to a
 * recursive call with one fewer attempt. Once the count reaches zero, a default RtConfiguration is
 * returned.
 */
package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.UUID;

public final class ConfigFetcher {

    /**
     * Static and shared, so the RoundingMode.UP set in each constructor call applies to every
     * instance.
     */
    private static final DecimalFormat minuteFormat = new DecimalFormat("#");

    public ConfigFetcher() {
        minuteFormat.setRoundingMode(RoundingMode.UP);
    }

    public final RtConfiguration fetchConfig(String siteId, String mobileUid, HttpConnector rawConnector, int maxRetries) {
        // Base case of the recursion: each retry passes maxRetries - 1, so a starting value of 3
        // allows at most three requests before falling back to defaults.
        if (maxRetries <= 0) {
            return new RtConfiguration();
        }

        HttpConnector.ConnectionResult connectionResult = null;
        try {

            String prop = "https://#SID#.cdn4.vendor.example/mob/v3/#SID#/prop.json?t=#TS#&s=#BS#&u=#UID#&r=#RT#&seed=#SEED#&bn=#BNUMBER#";

            // Minutes since the epoch, e.g. 1,700,000,000,000 ms / 60000 = 28,333,333, so the
            // timestamp changes once a minute while the UUID seed differs on every call.
            String timestamp = minuteFormat.format(System.currentTimeMillis() / 60000L);
            String seed = UUID.randomUUID().toString();
            prop = prop.replace("#SID#", siteId).replace("#UID#", mobileUid).replace("#TS#", timestamp);
            prop = prop.replace("#RT#", String.valueOf(maxRetries)).
                    replace("#BS#", "BUILD_SIGNATURE_PLACEHOLDER").replace("#BNUMBER#", "74").
                    replace("#BNAME#", "2.4.99").replace("#SEED#", seed);

            "Fetching conf from URL: ".concat(String.valueOf(prop));
            SdkLog.debug();
            connectionResult = rawConnector.openGet(prop, null, null);
            NetworkResponse resp = new NetworkResponse(connectionResult);
            int responseCode = resp.responseCode;
            // Success means a code below 300 that is not -1, the value NetworkResponse stores when
            // the response could not be read.
            if (!(responseCode < 300 && responseCode != -1)) {
                return fetchConfig(siteId, mobileUid, rawConnector, maxRetries - 1);
            } else {
                try {
                    final String data = CryptoUtils.decrypt(resp.responseBody);

                    // retry when no configuration data could be read
                    if (data != null && data.length() > 0) {
                        return new RtConfiguration(data);
                    } else {
                        SdkLog.warning();
                        return fetchConfig(siteId, mobileUid, rawConnector, maxRetries - 1);
                    }
                } catch (Throwable e) {
                    SdkLog.error();
                    return fetchConfig(siteId, mobileUid, rawConnector, maxRetries - 1);
                }
            }
        }
        catch (Throwable e) {
            SdkLog.error();
            RequestSender.closeQuietly(connectionResult);
            connectionResult = null;
            // The finally block also calls closeQuietly, and nulling the reference here keeps it
            // from closing the same result a second time.
            return fetchConfig(siteId, mobileUid, rawConnector, maxRetries - 1);
        } finally {
            RequestSender.closeQuietly(connectionResult);
        }
    }
}
