// Stand-in for a missing piece of the device-fingerprinting SDK (src/main/java/unnamed), written from its callers there.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

/** Permission check for the calling process; PERMISSION_DENIED when the check throws. */
public final class PermissionUtils {
    private PermissionUtils() {}

    public static int checkPermission(Context context, String permission) {
        try {
            return context.checkPermission(permission, Process.myPid(), Process.myUid());
        } catch (Throwable e) {
            return PackageManager.PERMISSION_DENIED;
        }
    }
}
