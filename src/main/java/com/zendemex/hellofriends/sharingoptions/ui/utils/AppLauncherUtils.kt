/*
 * Starts shares and clipboard copies from a Context that may be null. When it is null, both
 * methods build their objects and then do nothing.
 */
package com.zendemex.hellofriends.sharingoptions.ui.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent

class AppLauncherUtils(
    private val context: Context?
) {

    fun launchIntent(sharingUrl: String, packageName: String) {
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(Intent.EXTRA_TEXT, sharingUrl)
            // Setting the package means the intent resolves only to that app's activities, so the
            // chooser lists only those.
            this.`package` = packageName
        }.also {
            // The same constant is the chooser heading here and the clip label in copyToClipboard.
            context?.startActivity(Intent.createChooser(it, SHARE_WITH_TITLE))
        }
    }

    fun copyToClipboard(sharingUrl: String) {
        // The nullable cast gives null instead of throwing when the context is null, so the copy
        // is skipped.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText(SHARE_WITH_TITLE, sharingUrl)
        clipboard?.setPrimaryClip(clip)
    }

    companion object {
        private const val SHARE_WITH_TITLE = "Share with"
    }
}
