/*
 * Request interceptor that reads the headers and abbreviates the URL, plus the body for POST
 * requests, for verbose logging. It leaves the request unchanged.
 */
package unnamed;

public final class LoggingInterceptor implements RequestInterceptor {
    @Override
    public final NetworkRequest interceptRequest(NetworkRequest request) {
        String.valueOf(request.headers);
        SdkUtils.abbreviate(request.url);
        SdkLog.verbose();
        SdkLog.verbose();
        if (request instanceof PostRequest) {
            SdkUtils.abbreviate(((PostRequest) request).body);
            SdkLog.verbose();
        }
        return null;
    }
}
