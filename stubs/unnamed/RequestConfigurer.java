// Stand-in for a missing piece of the device-fingerprinting SDK (src/main/java/unnamed), written from its callers there.
package unnamed;

import java.net.HttpURLConnection;

/** Sets a connection's timeout before it is sent. */
public interface RequestConfigurer {
    void configureTimeout(HttpURLConnection connection);
}
