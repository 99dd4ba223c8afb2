/*
 * Represents an "app/display" event whose payload is the public data object, filled in by callers
 * after construction and stamped with the creation time. toJSON wraps the type string and a parsed
 * copy of that payload as {"type", "data"}, and the cacheable form is that same object.
 */
package unnamed;

import com.forter.mobile.fortersdk.api.ForterClientProxy;
import com.forter.mobile.fortersdk.interfaces.IForterCacheableEvent;

import org.json.JSONException;
import org.json.JSONObject;

public final class DisplayEvent implements IForterCacheableEvent {
  private long timestamp;
  public JSONObject data;

  public DisplayEvent() {
    this(System.currentTimeMillis());
  }

  private DisplayEvent(long timestamp) {
    this(timestamp, new JSONObject());
  }

  private DisplayEvent(long timestamp, JSONObject data) {
    this.timestamp = timestamp;
    this.data = data;
  }

  @Override
  public final JSONObject getEventDataJSON() {
    // Reparsing the serialized payload yields a separate object, so later edits to data do not
    // change what was returned; if parsing fails, an error goes to the client proxy and null is
    // returned.
    JSONObject obj = null;
    try
    {
      obj = new JSONObject(data.toString());
    } catch (JSONException exception) {
      String msg = String.format("Failed converting to JSON event %s", getEventType());
      ForterClientProxy.getInstance().sendError(msg, exception.toString());
    }
    return obj;
  }

  @Override
  public final String getEventType() {
    return "app/display";
  }

  @Override
  public final long getTimestamp() {
    return timestamp;
  }

  @Override
  public final JSONObject toCacheableJSON() {
    return toJSON();
  }

  @Override
  public final JSONObject toJSON() {
    JSONObject json = new JSONObject();
    try {
      json.put("type", getEventType());
      json.put("data", getEventDataJSON());
    }
    catch (JSONException jsonException)
    {
      ForterLog.init();
    }
    return json;
  }
}
