package com.zendemex.androidapp.notification.push

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.appboy.push.AppboyNotificationUtils
import com.zendemex.androidapp.receiver.base.BaseBroadcastReceiver
import com.zendemex.androidapp.ui.flows.deeplink.DeepLinkHandlerActivity
import com.zendemex.di.Injectable
import javax.inject.Inject
import timber.log.Timber

class BrazeBroadcastReceiver : BaseBroadcastReceiver(), Injectable {

    @Inject
    lateinit var silentPushNotificationParser: SilentPushNotificationParser

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Timber.v("New push payload: %s", intent.toString())

        when {
            // Uninstall tracking pushes are ignored
            AppboyNotificationUtils.isUninstallTrackingPush(intent.extras) -> return
        }

        val action = intent.action
        // The expected action is built from this app's package name, so opened intents carrying
        // any other action go to the silent-push branch.
        val openedAction = "${context.packageName}.intent.APPBOY_NOTIFICATION_OPENED"
        // orEmpty turns a missing "uri" extra into "", so the checks below need no null handling;
        // an empty uri still reaches goToBrowser when "ab_use_webview" is not "true".
        val uri = intent.getStringExtra("uri").orEmpty()

        if (openedAction == action) {
            // User clicked on push
            when {
                uri.isNotEmpty() && uri.startsWith("zendemex://", ignoreCase = true) -> goToDeepLink(context, uri)
                "true".equals(intent.getStringExtra("ab_use_webview"), ignoreCase = true) -> {
                    // Let Appboy handle in app deep link or web view
                    AppboyNotificationUtils.routeUserWithNotificationOpenedIntent(context, intent)
                }
                else -> goToBrowser(uri, context, intent)
            }
        } else { // Silent push
            // Any action other than the opened action lands here, not only pushes that are truly
            // silent.
            executeSilentNotification(intent)
        }
    }

    private fun executeSilentNotification(intent: Intent) {
        val extras = intent.extras
        // If the intent has no extras or no "extra" bundle, the parser is not called at all.
        extras?.getBundle("extra")?.let {
            // A missing "deepLink" key yields "", and that empty string is still passed to the
            // parser.
            val deepLink = it.getString("deepLink", "")
            silentPushNotificationParser.parse(deepLink)
        }
    }

    private fun goToDeepLink(context: Context, uri: String) {
        context.startActivity(
            Intent(context, DeepLinkHandlerActivity::class.java).apply {
                data = Uri.parse(uri)
                // NEW_TASK is needed to start an activity from a receiver's non-Activity context;
                // CLEAR_TOP with SINGLE_TOP reuses an existing DeepLinkHandlerActivity in the
                // task, clearing the activities above it, instead of stacking a new one.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        )
    }

    private fun goToBrowser(uri: String, context: Context, intent: Intent) {
        // The catch mostly covers startActivity failing, for example when no app can handle the
        // uri (such as an empty one), and then leaves routing to AppboyNotificationUtils.
        try {
            val uriData = Uri.parse(uri)
            val launch = Intent(Intent.ACTION_VIEW, uriData)
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val bundle = Bundle().apply {
                // Force first entry into webview to open in new activity window
                putBoolean("new_window", true)
            }

            launch.putExtras(bundle)
            context.startActivity(launch)
        } catch (deepLinkException: Exception) {
            // Let Appboy handle in app deep link or web view
            AppboyNotificationUtils.routeUserWithNotificationOpenedIntent(context, intent)
        }
    }
}
