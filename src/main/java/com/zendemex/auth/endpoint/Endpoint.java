package com.zendemex.auth.endpoint;

/**
 * One backend the app can talk to: its display name, its API base URL (ending with a slash), the
 * host prefix of its website and the client credentials used against it.
 */
public final class Endpoint {

    private final String name;
    private final String endpointApiV2;
    private final String websiteUrlPrefix;
    private final String clientId;
    private final String clientSecret;
    private final String googleServerClientId;
    private final String optimizelySdkKey = "";

    /** The web client id of this build's placeholder Firebase project (res/values/google_services.xml). */
    private static final String GOOGLE_SERVER_CLIENT_ID = "100000000000-placeholder.apps.googleusercontent.com";

    public Endpoint(String name, String endpointApiV2, String websiteUrlPrefix, String clientId,
                    String clientSecret, String googleServerClientId) {
        this.name = name;
        this.endpointApiV2 = endpointApiV2;
        this.websiteUrlPrefix = websiteUrlPrefix;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.googleServerClientId = googleServerClientId;
    }

    public static Endpoint createProductionEndpoint(String name, String endpointApiV2) {
        return new Endpoint(name, endpointApiV2, "www.", "", "", GOOGLE_SERVER_CLIENT_ID);
    }

    public static Endpoint createStagingEndpoint(String name, String endpointApiV2, String websiteUrlPrefix) {
        return new Endpoint(name, endpointApiV2, websiteUrlPrefix, "", "", GOOGLE_SERVER_CLIENT_ID);
    }

    public String getName() {
        return name;
    }

    public String getEndpointApiV2() {
        return endpointApiV2;
    }

    public String getWebsiteUrlPrefix() {
        return websiteUrlPrefix;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getGoogleServerClientId() {
        return googleServerClientId;
    }

    public String getOptimizelySdkKey() {
        return optimizelySdkKey;
    }
}
