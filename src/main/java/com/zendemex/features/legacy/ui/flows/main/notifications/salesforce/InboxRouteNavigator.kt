/*
 * Opens the inbox by starting a deeplink intent, built by the factory, that targets the main
 * screen's INBOX bottom tab. The activity is launched from the Context the caller passes in.
 */
package com.zendemex.features.legacy.ui.flows.main.notifications.salesforce

import android.content.Context
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.InboxRoute
import com.zendemex.route.MainRoute
import com.zendemex.route.deeplink.model.DeepLinkTarget

class InboxRouteNavigator(
    private val deeplinkIntentFactory: DeeplinkIntentFactory,
) : ContextRouteNavigator<InboxRoute> {
    /**
     * The route's contents are never read, so every InboxRoute leads to the same tab.
     */
    override fun navigate(route: InboxRoute, context: Context) {
        context.startActivity(
            deeplinkIntentFactory.createDeepLinkIntent(
                target = DeepLinkTarget.BottomTab(MainRoute.NavigationTabId.INBOX),
                uri = "",
            )
        )
    }
}
