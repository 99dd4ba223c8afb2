// Stand-in for a missing piece of the device-fingerprinting SDK (src/main/java/unnamed), written from its callers there.
package unnamed;

/** The SDK's internal log points; the callers pass no text, so each one only counts. */
public final class SdkLog {
    private static int count;

    private SdkLog() {}

    private static synchronized void mark() { count++; }

    public static void verbose() { mark(); }
    public static void debug() { mark(); }
    public static void warning() { mark(); }
    public static void error() { mark(); }
    public static void critical() { mark(); }
    public static void release() { mark(); }

    /** Clears the count. */
    public static synchronized void reset() { count = 0; }
}
