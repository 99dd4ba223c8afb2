// Stand-in for a missing piece of the device-fingerprinting SDK (src/main/java/unnamed), written from its callers there.
package unnamed;

/** Called where a collector swallows an error; it keeps how many were swallowed since the last read. */
public final class ErrorReporter {
    private static int swallowed;

    private ErrorReporter() {}

    public static synchronized void reset() { swallowed++; }
}
