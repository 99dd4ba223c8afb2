/*
 * Builds an "error" event that carries a message and a data string, timestamped at construction.
 * getEventDataJSON looks up the runtime config for the "error" type and adds "msg" and "data" only
 * where the rule checker allows them, and toJSON wraps the result under "type" and "data". Unlike
 * the other events here, it implements only the plain event interface and not the cacheable one.
 */
package unnamed;

import com.forter.mobile.fortersdk.interfaces.IForterEvent;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorEvent implements IForterEvent {
  private long timestamp;
  private String message;
  private String data;

  private ErrorEvent(long timestamp, String message, String data) {
    this.timestamp = timestamp;
    this.message = message;
    this.data = data;
  }

  public ErrorEvent(String message, String data) {
    this(System.currentTimeMillis(), message, data);
  }

  @Override
  public final JSONObject getEventDataJSON() {
    JSONObject json = new JSONObject();

    try {
      // A failure in the lookup or in a put lands in the catch below, and the fields already added
      // are still returned.
      ConfigEntry entry = RtConfigs.getConfig(getEventType());
      RuleChecker is = new RuleChecker(entry);
      // A disabled config sends the event without any fields
      if (entry != null && entry.isDisabled()) {
        return json;
      }

      if (is.isAllowed("msg"))
        json.put("msg", message);
      if (is.isAllowed("data"))
        json.put("data", data);
    } catch (Throwable t) {
      // Logged, not sent through sendError: that would build another ErrorEvent.
      ForterLog.log("ErrorEvent", String.format("Failed generating event %s: %s", getEventType(), t));
    }

    return json;
  }

  @Override
  public final String getEventType() {
    return "error";
  }

  @Override
  public final long getTimestamp() {
    return timestamp;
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
