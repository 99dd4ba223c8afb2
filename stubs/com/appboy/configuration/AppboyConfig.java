// Stand-in for the Braze (Appboy) SDK, which no registry serves: analytics and messaging calls are accepted and dropped; the feed is empty.
package com.appboy.configuration;

/**
 * Holds the API key and Firebase messaging settings made by its builder. In this stub the values
 * are only stored, and no push registration follows from them.
 */
public class AppboyConfig {
    public final String apiKey;
    public final boolean firebaseMessagingRegistrationEnabled;
    public final String firebaseSenderId;

    private AppboyConfig(Builder builder) {
        apiKey = builder.apiKey;
        firebaseMessagingRegistrationEnabled = builder.firebaseMessagingRegistrationEnabled;
        firebaseSenderId = builder.firebaseSenderId;
    }

    public static class Builder {
        private String apiKey;
        private boolean firebaseMessagingRegistrationEnabled;
        private String firebaseSenderId;

        public Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder setIsFirebaseCloudMessagingRegistrationEnabled(boolean enabled) {
            this.firebaseMessagingRegistrationEnabled = enabled;
            return this;
        }

        public Builder setFirebaseCloudMessagingSenderIdKey(String senderId) {
            this.firebaseSenderId = senderId;
            return this;
        }

        public AppboyConfig build() {
            return new AppboyConfig(this);
        }
    }
}
