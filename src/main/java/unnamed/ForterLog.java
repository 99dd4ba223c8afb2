/*
 * Static helper that writes to the Android log at info level, but only while logging is enabled,
 * with each tag given the prefix "Ftr-".
 */
package unnamed;

import android.util.Log;

public abstract class ForterLog {

  private static int level;
  private static boolean enabled;

  public static void init() {
  }

  public synchronized static void setLevel(int n) {
    // Values outside the range 0 to 5 are ignored, and the previous level is kept.
    if (n > 5 || n < 0)
      return;
    ForterLog.level = n;
  }

  public static void log(String s, String s1) {
    String s2;
    // Logging starts off, because the flag defaults to false until setEnabled(true) is called.
    if (!ForterLog.enabled) {
      return;
    }

    // Tag is prefixed and the rest cut to 19 characters
    if (s.length() > 19) {
      s = s.substring(0, 19);
      s2 = "Ftr-" + s;
    } else {
      s2 = "Ftr-".concat(s);
    }

    Log.i(s2, s1);
  }

  public synchronized static void setEnabled(boolean enabled) {
    ForterLog.enabled = enabled;
  }

  public static void reset() {}
  public static void pause() {}
  public static void resume() {}
  public static void release() {}
  public static void sync() {}
  public static void saveState() {}
  public static void logFailure() {}
}
