// Stand-in for a missing piece of the device-fingerprinting SDK (src/main/java/unnamed), written from its callers there.
package unnamed;

/** Sees each request before EventSender hands it to RequestSender. */
public interface RequestInterceptor {
    NetworkRequest interceptRequest(NetworkRequest request);
}
