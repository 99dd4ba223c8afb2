// Stand-in for the Forter fraud-prevention SDK, which no registry serves: it keeps the configuration and drops the tracking calls.
package com.forter.mobile.fortersdk.api;

import com.forter.mobile.fortersdk.interfaces.IForterEvent;
import com.forter.mobile.fortersdk.models.ForterSDKConfiguration;

import unnamed.RtConfiguration;

public final class ForterClient {
    private static final ForterClient INSTANCE = new ForterClient();

    private volatile ForterSDKConfiguration configuration;

    private ForterClient() {
    }

    public static ForterClient getInstance() {
        return INSTANCE;
    }

    public void setConfiguration(ForterSDKConfiguration configuration) {
        this.configuration = configuration;
    }

    public ForterSDKConfiguration getCurrentConfiguration() {
        return configuration;
    }

    public boolean hasValidState() {
        return configuration != null;
    }

    /** Errors go nowhere: no reporting service stands behind this stand-in. */
    public void sendError(String message, String details) {
    }

    public void sendError(String message) {
        sendError(message, null);
    }

    /** No real-time configuration is fetched by this stand-in, so the collectors that read one stay off. */
    public RtConfiguration getCurrentRTConfiguration() {
        return null;
    }

    /** Events go nowhere, so none wait in a network queue. */
    public int getNetworkQueueSize() {
        return 0;
    }

    /** Tracks nothing: the event is dropped. */
    public void sendEventToNetwork(IForterEvent event) {
    }
}
