/*
 * Turns an inbox navigation request into a system view action for the message's link, started from
 * the context passed in at construction. The fragment builds this navigator from its host activity
 * and calls navigate whenever a card is tapped.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.salesforce

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.zendemex.base.navigation.Navigator

class InboxMessagesNavigator(
    private val context: Context
) : Navigator<InboxMessagesNavigationIntents> {

    override fun navigate(intent: InboxMessagesNavigationIntents) {
        when (intent) {
            is InboxMessagesNavigationIntents.OpenLink -> navigateDeepLink(intent)
        }
    }

    private fun navigateDeepLink(link: InboxMessagesNavigationIntents.OpenLink) {
        // The block receives the link as text in it, which Uri.parse turns into the data of an
        // ACTION_VIEW intent.
        link.deepLink.applyIfPresent {
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(it)
            ).also { intent ->
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No installed app can handle this link; the click does nothing.
                }
            }
        }
    }
}
