// Stand-in for the Braze (Appboy) SDK, which no registry serves: analytics and messaging calls are accepted and dropped; the feed is empty.
package com.appboy.models.outgoing;

import org.json.JSONObject;

public class AppboyProperties {
    private final JSONObject properties;

    public AppboyProperties(JSONObject properties) {
        this.properties = properties;
    }

    public JSONObject forJsonPut() {
        return properties;
    }
}
