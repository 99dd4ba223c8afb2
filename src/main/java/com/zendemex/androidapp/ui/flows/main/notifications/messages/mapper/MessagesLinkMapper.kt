/*
 * Converts an OpenLink navigation intent into an Android Intent. Links in the app's own scheme go
 * to the system as ACTION_VIEW, and all other links open inside WebActivity.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.messages.mapper

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.zendemex.androidapp.ui.flows.main.notifications.messages.MessagesNavigatorIntents
import com.zendemex.androidapp.ui.flows.web.view.WebActivity

class MessagesLinkMapper {
    fun apply(item: MessagesNavigatorIntents.OpenLink, context: Context): Intent {
        val deepLink = item.deepLink.getOrEmpty()
        return if (deepLink.startsWith(DEEP_LINK_SCHEME)) {
            Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
        } else {
            WebActivity.Builder(context).apply {
                url(deepLink)
            }.build()
        }
    }

    companion object {
        private const val DEEP_LINK_SCHEME = "zendemex://"
    }
}
