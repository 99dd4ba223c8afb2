/*
 * Holds events in a concurrent queue until they can be handed to the client's network sender,
 * checking age, size, buffer count and duplicates on the way in. bufferEvent validates and
 * enqueues on the caller's thread. sendAllBufferedEvents submits a task to a shared executor that
 * walks the queue: it sends and removes each live event or, when the buffer plus the client's
 * network queue exceeds the configured cap, only removes expired ones. The client is the client
 * field when it is set, else the shared instance, and each check reads its current configuration.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.forter.mobile.fortersdk.api.ForterClient;
import com.forter.mobile.fortersdk.interfaces.IForterCacheableEvent;
import com.forter.mobile.fortersdk.interfaces.IForterEvent;
import com.forter.mobile.fortersdk.models.ForterSDKConfiguration;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

/**
 * Buffers events and hands them to the client's network queue on a background executor.
 */
public final class EventBuffer {
    /**
     * Callers and executor tasks use this queue at the same time; ConcurrentLinkedQueue iterators
     * tolerate concurrent changes, which the send tasks rely on.
     */
    public final ConcurrentLinkedQueue<IForterEvent> pendingEvents = new ConcurrentLinkedQueue<>();
    private final ExecutorService executor = ForterUtils.getExecutorService();

    /**
     * Client to use instead of the shared instance, if set.
     */
    private ForterClient client;

    /**
     * Returns true if the event is not expired and its serialized size is below the configured maximum.
     */
    private boolean isWithinMaxSize(@NonNull IForterEvent event) {
        // Any exception while reading configuration or serializing makes the event count as too
        // large.
        try {
            if (isEventExpired(event)) {
                return false;
            }

            final ForterSDKConfiguration currentConfiguration = getClient().getCurrentConfiguration();
            final String serialized = ForterUtils.toJsonString(event.toJSON());
            if (serialized == null) {
                return false;
            }

            // Size is in UTF-8 bytes, so a character such as 'é' counts as two, and a size equal
            // to the maximum is rejected.
            final long sizeBytes = serialized.getBytes(Charset.forName("UTF-8")).length;
            event.getEventType();
            Long.toString(sizeBytes);
            ForterLog.saveState();

            return sizeBytes < currentConfiguration.getMaxEventSize();
        } catch (Exception e) {
            e.getMessage();
            ForterLog.init();
            return false;
        }
    }

    /**
     * Attempts to send all buffered events to network.
     */
    public final boolean sendAllBufferedEvents() {
        // Without a valid client state, no task is scheduled and false is returned.
        if (!getClient().hasValidState()) {
            ForterLog.init();
            return false;
        }

        // Pre-execution check if the pool has nothing to process.
        if (this.pendingEvents.size() == 0) {
            ForterLog.init();
            return true;
        }

        try {
            // Only send events if under the max event ceiling; otherwise clean up all the expired objects.
            if (this.pendingEvents.size() + getClient().getNetworkQueueSize() > getClient().getCurrentConfiguration().getBufferMaxEvents()) {
                // False here means nothing will be sent, even though a task that prunes expired
                // events is submitted.
                ForterLog.init();
                final long currentTimeMillis = System.currentTimeMillis();
                // size and iterator are taken now. The task visits at most that many entries, so
                // events added later wait for another call.
                final int size = this.pendingEvents.size();
                final Iterator<IForterEvent> iterator = this.pendingEvents.iterator();

                this.executor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        int counter = 1;
                        while (iterator.hasNext() && counter <= size) {
                            counter++;

                            final IForterEvent event = iterator.next();
                            if (isEventExpired(event)) {
                                iterator.remove();
                            }
                        }

                        final long currentTimeMillist = System.currentTimeMillis() - currentTimeMillis;
                        Long.toString(currentTimeMillist);
                        ForterLog.init();
                    }
                });

                final long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                Long.toString(currentTimeMillis2);
                ForterLog.init();
                return false;
            }

            // Send all buffered events, dropping expired ones.

            final long startTime = System.currentTimeMillis();
            // Same snapshot rule as above: at most count entries are visited by this pass.
            final int count = this.pendingEvents.size();
            final Iterator<IForterEvent> iterator = this.pendingEvents.iterator();

            this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        int counter = 1;
                        while (iterator.hasNext() && counter <= count) {
                            counter++;
                            final IForterEvent event = iterator.next();

                            // Drop the event if we are past the eviction period.
                            if (isEventExpired(event)) {
                                iterator.remove();
                                continue;
                            }

                            // With no internet, live events are skipped but stay queued for a
                            // later pass.
                            if (!getClient().getCurrentConfiguration().isInternetAvailable()) {
                                continue;
                            }

                            getClient().sendEventToNetwork(event);
                            // An event is removed only after sendEventToNetwork returns. An
                            // exception ends the pass through the catch below and leaves that
                            // event and the rest queued.
                            iterator.remove();
                        }

                        final long currentTimeMillis = System.currentTimeMillis() - startTime;
                        Long.toString(currentTimeMillis);
                        ForterLog.init();
                    } catch (Exception e) {
                        e.getMessage();
                        ForterLog.init();
                    }
                }
            });

            final long currentTimeMillis2 = System.currentTimeMillis() - startTime;
            Long.toString(currentTimeMillis2);
            ForterLog.init();
            // True only means the task was submitted, not that any event was sent.
            return true;
        } catch (RejectedExecutionException e) {
            // The executor rejected the task; the error is passed to the client and the method
            // falls through to return false.
            final String format = String.format("EventsBuffer::internalSendAllEvents() Failed to execute submission, got ex: %s", e.getMessage());
            getClient().sendError(format);
            ForterLog.init();
        } catch (Exception e) {
            e.getMessage();
            ForterLog.logFailure();
            getClient().sendError("Failed to create a thread that will process all buffered events.");
        }
        return false;
    }

    /**
     * Processes a single event into the buffer.
     */
    public final boolean bufferEvent(@NonNull IForterEvent event) {
        // Returns false for an invalid state, an expired or oversized event, a full buffer or any
        // exception. Returns true for an enqueued event or a recent duplicate.
        try {
            final ForterClient client = getClient();
            if (!(client.hasValidState() && isWithinMaxSize(event))) {
                return false;
            }

            // Obtain configuration settings.
            final ForterSDKConfiguration config = client.getCurrentConfiguration();
            // Only this buffer's own count is checked here; the client's network queue is counted
            // only when sending.
            if (pendingEvents.size() >= config.getBufferMaxEvents()) {
                return false;
            }

            // Optionally reject cached events.
            if (config.shouldCacheEvents()
                && event instanceof IForterCacheableEvent
                && EventCache.isDuplicate((IForterCacheableEvent) event)) {

                // Special case. A duplicate of a recently cached event
                // counts as buffered.
                return true;
            }

            event.getEventType();
            ForterLog.saveState();

            // Enqueue the event.
            return pendingEvents.add(event);
        } catch (Exception e) {
            ForterLog.reset();
            return false;
        }
    }

    /**
     * Returns the configured client, or the shared instance if none is set.
     */
    @NonNull
    final ForterClient getClient() {
        // The field is read once into a local so a concurrent change cannot swap instances between
        // the check and the return.
        final ForterClient toUse = client;
        if (toUse != null) {
            return toUse;
        }

        return ForterClient.getInstance();
    }

    /**
     * Returns true if the event is expired.
     */
    final boolean isEventExpired(@Nullable IForterEvent event) {
        // A null event or missing configuration counts as expired. Otherwise an event is expired
        // once older than the max age: at 60 seconds, one stamped 61000 ms ago is expired and one
        // stamped 59000 ms ago is not.
        final ForterSDKConfiguration sdkConfig = getClient().getCurrentConfiguration();

        return event == null
            || sdkConfig == null
            || event.getTimestamp() + sdkConfig.getEventMaxAgeSeconds() * 1000 < System.currentTimeMillis();
    }
}
