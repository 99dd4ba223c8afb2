// Stand-in for the Braze (Appboy) SDK, which no registry serves: analytics and messaging calls are accepted and dropped; the feed is empty.
package com.appboy.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class AppboyNotificationUtils {
    private AppboyNotificationUtils() {
    }

    /** Uninstall tracking belongs to the analytics service, which does not run here. */
    public static boolean isUninstallTrackingPush(Bundle extras) {
        return false;
    }

    /** Opens the push's "uri" extra, if it has one. */
    public static void routeUserWithNotificationOpenedIntent(Context context, Intent intent) {
        String uri = intent.getStringExtra("uri");
        if (uri == null || uri.isEmpty()) {
            return;
        }
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (view.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(view);
        }
    }
}
