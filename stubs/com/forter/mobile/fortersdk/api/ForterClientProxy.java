// Stand-in for the Forter fraud-prevention SDK, which no registry serves: it keeps the configuration and drops the tracking calls.
package com.forter.mobile.fortersdk.api;

public final class ForterClientProxy {
    private static final ForterClientProxy INSTANCE = new ForterClientProxy();

    private ForterClientProxy() {
    }

    public static ForterClientProxy getInstance() {
        return INSTANCE;
    }

    public void sendError(String message) {
        ForterClient.getInstance().sendError(message, null);
    }

    public void sendError(String message, String details) {
        ForterClient.getInstance().sendError(message, details);
    }
}
