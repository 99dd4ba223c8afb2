/*
 * Models the event recorded when the app becomes active: a creation timestamp plus a mutable JSON
 * data object. The data is exposed as a copy, wrapped as a type/data pair for sending, or trimmed
 * for caching. Each accessor reparses the data from its string form, so callers can change what
 * they get without touching the stored object.
 */
package unnamed;

import com.forter.mobile.fortersdk.api.ForterClientProxy;
import com.forter.mobile.fortersdk.interfaces.IForterCacheableEvent;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppActiveEvent implements IForterCacheableEvent {

    private long timestamp;

    public AppActiveEvent() {
        this.timestamp = System.currentTimeMillis();
        this.eventData = new JSONObject();
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }

    public JSONObject eventData = null;

    @Override
    public final JSONObject getEventDataJSON() {
        try {
            // Round-tripping through toString yields a separate object, so a later put on the
            // result leaves eventData unchanged.
            return new JSONObject(eventData.toString());
        } catch (JSONException e) {
            ForterClientProxy.getInstance().sendError("Failed converting to JSON event " +
                    getEventType(), e.toString());
            return null;
        }
    }

    @Override
    public final String getEventType() {
        return "app/active";
    }


    @Override
    public final JSONObject toJSON() {
        JSONObject toReturn = new JSONObject();
        try {
            toReturn.put("type", getEventType());
            toReturn.put("data", getEventDataJSON());
        } catch (JSONException je) {
            SdkLog.warning();
        }
        return toReturn;
    }

    @Override
    public final JSONObject toCacheableJSON() {
        // Works on the copy from getEventDataJSON, so removing the per-moment device, network,
        // time and battery fields below leaves them in eventData while the cached form excludes
        // them.
        JSONObject output = getEventDataJSON();
        output.remove("networkType");
        output.remove("deviceUptime");
        output.remove("deviceSleepTime");
        output.remove("deviceFirstBoot");
        output.remove("userFormatLocalTime");
        output.remove("normalizedLocalTime");
        output.remove("displayResolution");
        output.remove("availableStorageCapacity");
        output.remove("availableExtStorageCapacity");
        output.remove("isFirstRun");
        output.remove("bat");
        return output;
    }

}
