// Stand-in for the Forter fraud-prevention SDK, which no registry serves: it keeps the configuration and drops the tracking calls.
package com.forter.mobile.fortersdk.models;

/** The settings the SDK's collectors read; the values past site and device id are fixed defaults. */
public class ForterSDKConfiguration {
    private final String siteId;
    private final String mobileUid;
    private String currentAccountId;

    public ForterSDKConfiguration(String siteId, String mobileUid) {
        this.siteId = siteId;
        this.mobileUid = mobileUid;
    }

    public String getSiteId() { return siteId; }
    public String getMobileUid() { return mobileUid; }
    public String getCurrentAccountId() { return currentAccountId; }
    public void setCurrentAccountId(String accountId) { currentAccountId = accountId; }
    public String getDefaultUserAgent() { return System.getProperty("http.agent", ""); }
    public String getBaseApiUrl() { return ""; }
    public String getErrorReportingUrl() { return ""; }
    public int getBufferMaxEvents() { return 100; }
    public int getEventCacheForSeconds() { return 60; }
    public int getEventMaxAgeSeconds() { return 3600; }
    public int getMaxEventSize() { return 64 * 1024; }
    public int getNetworkExecutorThreadPoolSize() { return 1; }
    public int getNetworkInitialSocketTimeout() { return 10000; }
    public int getNetworkMaxRetries() { return 2; }
    public float getNetworkTimeoutBackoffMultiplier() { return 1.5f; }
    public boolean isGZIPEnabled() { return false; }
    public boolean shouldCacheEvents() { return true; }
    public boolean shouldCompressEvents() { return false; }
    public boolean shouldForceGETRequests() { return false; }
    public boolean shouldReduceBackgroundNetworking() { return true; }
    /** The stand-in sends nothing, so it never reports a network to send on. */
    public boolean isInternetAvailable() { return false; }
}
