/*
 * Records, for each configured key, whether any path in that key's list of file paths exists on
 * the device. collectFileStates must run first to fill fileStates from the runtime config items
 * for "app/files". getEventDataJSON then returns a parsed copy of that map, and toJSON wraps it as
 * {"type", "data"}, which is also the cacheable form.
 */
package unnamed;

import android.text.TextUtils;

import com.forter.mobile.fortersdk.api.ForterClientProxy;
import com.forter.mobile.fortersdk.interfaces.IForterCacheableEvent;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FilesEvent implements IForterCacheableEvent {
  private long timestamp;
  private final JSONObject fileStates;

  public FilesEvent() {
    this(System.currentTimeMillis());
  }

  private FilesEvent(long timestamp) {
    this(timestamp, new JSONObject());
  }

  private FilesEvent(long timestamp, JSONObject fileStates) {
    this.timestamp = timestamp;
    this.fileStates = fileStates;
  }

  /**
   * Returns false only when there are no config items for this type, and true otherwise, even when
   * some items failed and were left out.
   */
  public final boolean collectFileStates() {
    ConfigItem[] filesToChecks = RtConfigs.getConfigItems(getEventType());
    if (filesToChecks == null) {
      return false;
    }

    try {
      // Each item maps a key to a JSON array of paths; the key is true if any path exists
      for (ConfigItem filesToCheck : filesToChecks) {
        String fileToCheck = filesToCheck.key;
        String jsonArrStr = filesToCheck.value;
        try {
          // A value that is not a valid JSON array throws here, and the inner catch skips only
          // that item, so it gets no key. For example, ["/a","/b"] with only /b present gives
          // true, and an empty array gives false.
          JSONArray pathes = new JSONArray(jsonArrStr);
          boolean exists = false;
          for (int i = 0; i < pathes.length(); ++i) {
            // Missing or empty entries are skipped instead of being checked as paths.
            String filePath = pathes.optString(i, null);
            if (!TextUtils.isEmpty(filePath)) {
              File file = new File(filePath);
              if (file.exists()) {
                exists = true;
                break;
              }
            }
          }

          // If a key appears in more than one item, the last item's result is the one kept.
          fileStates.put(fileToCheck, exists);
        } catch (Exception e) {
        }
      }
    } catch (Throwable exception) {
      String msg = String.format("Failed generating event %s", getEventType());
      ForterClientProxy.getInstance().sendError(msg, exception.toString());
    }
    return true;
  }

  @Override
  public final JSONObject getEventDataJSON() {
    JSONObject obj = null;
    try {
      obj = new JSONObject(fileStates.toString());
    } catch (JSONException exception) {
      String msg = String.format("Failed converting to JSON event %s", getEventType());
      ForterClientProxy.getInstance().sendError(msg, exception.toString());
    }
    return obj;
  }

  @Override
  public final String getEventType() {
    return "app/files";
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
    } catch (JSONException j) {
      ForterLog.init();
    }
    return json;
  }
}
