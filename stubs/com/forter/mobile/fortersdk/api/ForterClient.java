// Stand-in for the Forter fraud-prevention SDK, which no registry serves: it keeps the configuration and drops the tracking calls.
package com.forter.mobile.fortersdk.api;

import com.forter.mobile.fortersdk.models.ForterSDKConfiguration;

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
}
