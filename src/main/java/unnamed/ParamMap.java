/*
 * Stores parameters by ParamKey as strings, converting ints and booleans to text on the way in and
 * parsing them back on the way out.
 */
package unnamed;

import java.util.HashMap;

public final class ParamMap {

  public HashMap<ParamKey, String> values;

  public ParamMap() {
    this.values = new HashMap<>();
  }

  /**
   * Copies the map, so later puts on one map do not affect the other.
   */
  public ParamMap(ParamMap paramMap) {
    this.values = new HashMap<>(paramMap.values);
  }

  private static String booleanToString(boolean z) {
    return z ? "true" : "false";
  }

  private static boolean isBooleanString(String str) {
    return str.equalsIgnoreCase("true") || str.equalsIgnoreCase("false");
  }

  public final String getString(ParamKey paramKey) {
    return values.get(paramKey);
  }

  public final void putInt(ParamKey paramKey, int i) {
    values.put(paramKey, String.valueOf(i));
  }

  public final void putString(ParamKey paramKey, String str) {
    values.put(paramKey, str);
  }

  public final void putBoolean(ParamKey paramKey, boolean z) {
    values.put(paramKey, booleanToString(z));
  }

  public final int getInt(ParamKey paramKey) {
    String str = values.get(paramKey);
    if (str != null) {
      // A non-numeric string makes Integer.valueOf throw NumberFormatException. A missing key
      // returns -1, just as a stored -1 does.
      return Integer.valueOf(str);
    }
    return -1;
  }

  public final boolean getBoolean(ParamKey paramKey) {
    String str = values.get(paramKey);
    // A missing key or a non-boolean string reads as false, so "TRUE" gives true and "yes" gives
    // false.
    return str != null && isBooleanString(str) && Boolean.parseBoolean(str);
  }
}
