/*
 * Runs queued network requests on a scheduled thread pool sized from the configuration, or one
 * thread if that size is missing or not positive. Each request opens a POST or GET connection,
 * writes any body (gzipped when enabled), reads a NetworkResponse and hands it to the request's
 * listener. IOExceptions and HTTP status errors are retried after one second until the configured
 * maximum is reached; then the listener gets a failure response. pendingRequests rises on enqueue
 * and falls when a request completes, finally fails or hits an error during retry handling.
 */
package unnamed;

import android.text.TextUtils;

import com.forter.mobile.fortersdk.api.ForterClient;
import com.forter.mobile.fortersdk.interfaces.INetworkResponseListener;
import com.forter.mobile.fortersdk.models.ForterSDKConfiguration;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPOutputStream;

public final class RequestSender {

    ForterSDKConfiguration configuration = null;
    /**
     * Incremented only in enqueue; retries call sendRequest directly, so each request is counted
     * once across all its attempts.
     */
    public final AtomicInteger pendingRequests = new AtomicInteger(0);
    private final HttpConnector connector = new HttpConnector(new ConnectionFactory());
    /**
     * Runs during field initialisation after configuration is set to null; loadConfiguration fills
     * it, and a null result short-circuits to a single thread.
     */
    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(loadConfiguration() &&
            configuration.getNetworkExecutorThreadPoolSize() > 0 ? configuration.getNetworkExecutorThreadPoolSize() : 1);

    RequestSender(){}

    final boolean loadConfiguration() {
        this.configuration = ForterClient.getInstance().getCurrentConfiguration();
        return configuration != null;
    }

    private static void notifyListener(NetworkRequest request, NetworkResponse response) {
        final INetworkResponseListener listener = request.listener;
        if (listener != null) {
            listener.onResponse(request, response);
        }
    }

    /**
     * Null is ignored and an IOException from close is swallowed, so it can be called from finally
     * blocks without masking the original exception.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;

        try {
            closeable.close();
        } catch (IOException ignored) {
        }

    }

    private void sendRequest(final NetworkRequest request) {
        HttpConnector.ConnectionResult connectionResult = null;
        if (request == null) {
            closeQuietly(connectionResult);
            return;
        }
        try {
            // The connect timeout grows per attempt. Attempt 0 uses the configured initial
            // timeout, and each later attempt adds timeout × multiplier to the value stored on the
            // request. E.g. initial 10000 ms with multiplier 0.5 gives 10000, 15000 and 22500 ms
            // on attempts 0, 1 and 2.
            RequestConfigurer configurer = new RequestConfigurer() {
                @Override
                public final void configureTimeout(HttpURLConnection connection) {
                    // Reloaded on every call, so the backoff settings follow the current
                    // configuration.
                    loadConfiguration();
                    final float multiplier = configuration.getNetworkTimeoutBackoffMultiplier();
                    final int initialSocketTimeout = configuration.getNetworkInitialSocketTimeout();
                    int attempt = request.attempts.get();
                    float timeout = request.timeout;
                    if (attempt == 0) {
                        timeout = initialSocketTimeout;
                    } else if (attempt > 0) {
                        timeout += (timeout * multiplier);
                    }
                    request.timeout = timeout;
                    connection.setConnectTimeout(Math.round(timeout));
                    if (attempt > configuration.getNetworkMaxRetries()) {
                        SdkLog.warning();
                    }
                }
            };
            switch (request.method) {
                case POST: {
                    HttpURLConnection connection = connector.connectionFactory.openConnection(request.url);
                    ConnectionFactory.applyHeaders(connection, request.headers);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    ForterSDKConfiguration currentConfiguration = ForterClient.getInstance().getCurrentConfiguration();
                    // Chunked mode is set because the compressed length is not known before
                    // writing; an argument of 0 picks the default chunk length.
                    if (currentConfiguration != null && currentConfiguration.isGZIPEnabled()) {
                        connection.setRequestProperty("Content-Encoding", "gzip");
                        connection.setChunkedStreamingMode(0);
                    }
                    configurer.configureTimeout(connection);
                    // The gzip choice is read back from the header just set, so the body stream
                    // always matches the Content-Encoding sent.
                    OutputStream stream = TextUtils.equals("gzip", connection.getRequestProperty("Content-Encoding"))
                            ? new GZIPOutputStream(connection.getOutputStream())
                            : connection.getOutputStream();
                    connectionResult = new HttpConnector.PostConnectionResult(connection, stream);
                    break;
                }
                default:
                    // GET and any other method go through the connector, which applies the headers
                    // and the timeout configurer.
                    connectionResult = connector.openGet(request.url, request.headers, configurer);
                    break;
            }
            //handle request body
            if (request instanceof PostRequest) {
                // A null body writes nothing. Closing the writer also closes the underlying
                // stream, which for gzip finishes the compressed data before the response is read.
                if (((PostRequest) request).body != null) {
                    Writer bodyWriter = null;
                    try {
                        bodyWriter = new BufferedWriter(new OutputStreamWriter(connectionResult.outputStream,
                                Charset.forName("UTF-8")));
                        String body = ((PostRequest) request).body;
                        bodyWriter.write(body);
                        "BODY: ".concat(String.valueOf(body));
                        SdkLog.debug();
                    } finally {
                        if (bodyWriter != null) try {
                            bodyWriter.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }

            // fetch the response and notify listener
            final NetworkResponse response = new NetworkResponse(connectionResult);
            // The listener runs on the executor thread before the pending count drops.
            notifyListener(request, response);
            // mark request as completed
            pendingRequests.decrementAndGet();
            Objects.toString(pendingRequests);
            SdkLog.verbose();

        } catch (HttpConnector.HttpStatusException e) {
            SdkLog.debug();
            retryOrFail(request, e);
        } catch (IOException e) {
            SdkLog.debug();
            retryOrFail(request, e);
        } finally {
            closeQuietly(connectionResult);
        }
    }

    private void retryOrFail(final NetworkRequest request, IOException e) {
        try {
            // The check uses the value before incrementing, so with a max of 3 a request is tried
            // up to four times.
            final boolean shouldRetry = request.attempts.getAndIncrement() < configuration.getNetworkMaxRetries();
            if (shouldRetry) {
                // This is the task that will be scheduled on the executor.
                Runnable r = new Runnable() {
                    @Override
                    public final void run() {
                        sendRequest(request);
                    }
                };
                // schedule the retry after a fixed delay
                executor.schedule(r, 1000, TimeUnit.MILLISECONDS);
            } else {
                // Prepare a failed response for the listener
                NetworkResponse response = null;
                // After the last allowed attempt, an HTTP status error passes its code and body to
                // the listener, while any other IOException reports code 999.
                if (e instanceof HttpConnector.HttpStatusException) {
                    final HttpConnector.HttpStatusException httpStatusException = (HttpConnector.HttpStatusException) e;
                    // build the response
                    response = new NetworkResponse(httpStatusException.statusCode, httpStatusException.responseBody);
                } else {
                    response = new NetworkResponse(999, "IOException -> can not parse result");
                }
                notifyListener(request, response);
                pendingRequests.decrementAndGet();
            }
        } catch (Exception ex) {
            // If retry handling throws, the request gets no listener call but still leaves the
            // pending count.
            SdkLog.error();
            pendingRequests.decrementAndGet();
        }
    }

    /**
     * Returns true as soon as the task is submitted; sending, retries and listener calls happen
     * later on executor threads.
     */
    public final boolean enqueue(final NetworkRequest request) {
        try {
            // Adds a new request to the queue, makes the queue in flight
            pendingRequests.incrementAndGet();
            executor.submit(new Runnable() {
                @Override
                public final void run() {
                    sendRequest(request);
                }
            });
            return true;
        } catch (Exception e) {
            SdkLog.error();
            return false;
        }
    }
}
