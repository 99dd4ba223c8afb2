/*
 * Opens the system share sheet and reports which app the user picked. openSharingSheet builds a
 * plain-text send intent and a broadcast PendingIntent, and registers a receiver for an action
 * limited to this app's package. The caller launches both through onSocialSheetLaunch. When the
 * chooser fires the PendingIntent, the receiver unregisters itself and passes the share details
 * and the chosen package name to the target callback. At most one receiver is held in
 * broadcastReceiver, and onDestroy unregisters a pending one.
 */
package com.zendemex.hellofriends.sharingoptions.ui.utils

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import com.zendemex.core.hellofriends.ui.model.ShareDetails

class HelloFriendsSocialShareLauncher {

    /**
     * The receiver that is registered now, or null when none is waiting. It is cleared by
     * onDestroy and by the receiver itself.
     */
    private var broadcastReceiver: BroadcastReceiver? = null

    fun openSharingSheet(
        context: Context?,
        shareDetails: ShareDetails,
        onSocialSheetTarget: (ShareDetails, String) -> Unit,
        onSocialSheetLaunch: (intent: Intent, pendingIntent: PendingIntent) -> Unit
    ) {
        onSocialSheetLaunch(
            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, shareDetails.message)
                type = "text/plain"
            },
            createSocialSharePendingIntent(context, shareDetails, onSocialSheetTarget)
        )
    }

    fun onDestroy(context: Context?) {
        broadcastReceiver?.let {
            context?.unregisterReceiver(it)
            broadcastReceiver = null
        }
    }

    private fun createSocialSharePendingIntent(
        context: Context?,
        shareDetails: ShareDetails,
        onSocialShareTarget: (ShareDetails, String) -> Unit
    ): PendingIntent {
        // Every call uses request code 0 and the same action, so an existing PendingIntent is
        // reused and updated rather than duplicated.
        var flags = PendingIntent.FLAG_UPDATE_CURRENT

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12 a PendingIntent must state its mutability. It is made mutable so the
            // chooser can add EXTRA_CHOSEN_COMPONENT to it.
            flags = flags or PendingIntent.FLAG_MUTABLE
        }

        // Drops a receiver left from an earlier sheet, so that two callbacks never stay registered
        // at once.
        onDestroy(context)
        broadcastReceiver = createLocalBroadcast(shareDetails, onSocialShareTarget)

        val intent = Intent(SHARE_ACTION).setPackage(context?.packageName)
        // From Android 13 a runtime receiver for a non-system broadcast must declare whether it is
        // exported. RECEIVER_NOT_EXPORTED keeps it to this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context?.registerReceiver(broadcastReceiver, IntentFilter(SHARE_ACTION), Context.RECEIVER_NOT_EXPORTED)
        } else {
            context?.registerReceiver(broadcastReceiver, IntentFilter(SHARE_ACTION))
        }

        return PendingIntent.getBroadcast(
            context,
            0,
            intent,
            flags
        )
    }

    private fun createLocalBroadcast(shareDetails: ShareDetails, onSocialShareTarget: (ShareDetails, String) -> Unit): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Unregisters itself first, so the callback runs at most once for each sheet.
                context?.unregisterReceiver(this)
                broadcastReceiver = null
                val component: ComponentName? =
                    intent?.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
                // The callback gets an empty package name when the chooser reported no component.
                val packageName = component?.packageName ?: ""
                onSocialShareTarget.invoke(shareDetails, packageName)
            }
        }
    }

    companion object {
        private const val SHARE_ACTION = "com.zendemex.share.SHARE_ACTION"
    }
}
