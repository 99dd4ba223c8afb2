/*
 * Turns inbox navigation requests into Android activity launches through the given Context.
 * navigate dispatches on the request type, and OpenLink starts an ACTION_VIEW intent for the
 * link's URL.
 */
package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

class InboxMessagesNavigator(
    private val context: Context
) {
    fun navigate(intent: InboxMessagesNavigationIntents) {
        when (intent) {
            is InboxMessagesNavigationIntents.OpenLink -> navigateDeepLink(intent)
        }
    }

    /**
     * The block's string argument is parsed with Uri.parse and becomes the ACTION_VIEW data, so
     * the system picks which app handles it.
     */
    private fun navigateDeepLink(intent: InboxMessagesNavigationIntents.OpenLink) =
        intent.deepLink.applyIfPresent {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            } catch (e: ActivityNotFoundException) {
                // No installed app can handle this link; the click does nothing.
            }
        }
}
