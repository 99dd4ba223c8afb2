// Stand-in for the Forter fraud-prevention SDK, which no registry serves: it keeps the configuration and drops the tracking calls.
package com.forter.mobile.fortersdk.interfaces;

import org.json.JSONObject;

public interface IForterCacheableEvent extends IForterEvent {
    JSONObject toCacheableJSON();
}
