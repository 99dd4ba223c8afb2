// Stand-in for the Braze (Appboy) SDK, which no registry serves: analytics and messaging calls are accepted and dropped; the feed is empty.
package com.appboy;

import com.appboy.enums.NotificationSubscriptionType;
import com.appboy.models.outgoing.AttributionData;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps a user ID and an in-memory attribute map. Every setter answers true, and unlike Braze
 * nothing is sent to a server.
 */
public class AppboyUser {
    private final String userId;
    private final Map<String, Object> attributes = new HashMap<>();

    AppboyUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean setAttributionData(AttributionData attributionData) {
        return true;
    }

    public boolean setCustomUserAttribute(String key, boolean value) {
        attributes.put(key, value);
        return true;
    }

    public boolean setCustomUserAttribute(String key, String value) {
        attributes.put(key, value);
        return true;
    }

    public boolean unsetCustomUserAttribute(String key) {
        attributes.remove(key);
        return true;
    }

    public boolean setEmailNotificationSubscriptionType(NotificationSubscriptionType type) {
        return true;
    }

    public boolean setPushNotificationSubscriptionType(NotificationSubscriptionType type) {
        return true;
    }

    public boolean setCountry(String country) {
        attributes.put("country", country);
        return true;
    }

    public boolean setEmail(String email) {
        attributes.put("email", email);
        return true;
    }

    public boolean setFirstName(String firstName) {
        attributes.put("firstName", firstName);
        return true;
    }
}
