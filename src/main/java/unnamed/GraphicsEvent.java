/*
 * Represents an "app/graphics" event whose payload is the public data object, filled in by callers
 * and stamped with the creation time. toJSON emits {"type", "data"} with a parsed copy of that
 * payload, and toCacheableJSON returns the same object.
 */
package unnamed;

import com.forter.mobile.fortersdk.api.ForterClientProxy;
import com.forter.mobile.fortersdk.interfaces.IForterCacheableEvent;

import org.json.JSONException;
import org.json.JSONObject;

public final class GraphicsEvent implements IForterCacheableEvent {
  private long timestamp;
  public JSONObject data;

  public GraphicsEvent() {
    this(System.currentTimeMillis());
  }

  private GraphicsEvent(long timestamp) {
    this(timestamp, new JSONObject());
  }

  private GraphicsEvent(long timestamp, JSONObject data) {
    this.timestamp = timestamp;
    this.data = data;
  }

  @Override
  public final JSONObject getEventDataJSON() {
    // Parsing the serialized payload gives an independent copy. If parsing fails, the error goes
    // to the client proxy and null is returned, and org.json's put treats null as leaving "data"
    // out.
    JSONObject obj = null;
    try {
      obj = new JSONObject(data.toString());
    } catch (JSONException exception) {
      String msg = String.format("Failed converting to JSON event %s", getEventType());
      ForterClientProxy.getInstance().sendError(msg, exception.toString());
    }
    return obj;
  }

  @Override
  public final String getEventType() {
    return "app/graphics";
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
    } catch (JSONException exception) {
      ForterLog.init();
    }
    return json;
  }
}
