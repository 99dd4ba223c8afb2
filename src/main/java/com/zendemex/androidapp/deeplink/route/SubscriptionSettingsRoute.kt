/*
 * Routes subscription-settings deep links into the main screen and picks the screen by whether the
 * path carried a subscription id. Only the first pattern declares :subscriptionId, so a link
 * matching the second pattern arrives without one. Sign-in is required.
 */
package com.zendemex.androidapp.deeplink.route

import com.zendemex.androidapp.deeplink.DeepLinkResult
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class SubscriptionSettingsRoute(
    private val deepLinksIntentFactory: DeepLinksIntentFactory
) : BaseHfRoute(
    "account/subscription/:subscriptionId/edit",
    "account-settings/subscription-settings"
) {
    override fun run(uri: DeepLinkUri, params: Map<String, String>, env: Environment): DeepLinkResult {
        // This is a nullable lookup. For example, account-settings/subscription-settings yields
        // null here and leads to the home-tab active-subscription screen.
        val subscriptionId: String? = params["subscriptionId"]
        val intent = deepLinksIntentFactory.createMainIntent(
            context = env.context,
            deepLink = getSubscriptionSettingsIntent(subscriptionId)
        )
        return DeepLinkResult(intent, requiresAuth = true)
    }

    private fun getSubscriptionSettingsIntent(subscriptionId: String?): DeepLink {
        return if (subscriptionId != null) {
            DeepLink.MenuTab.OpenSubscriptionSettings(subscriptionId)
        } else {
            DeepLink.HomeTab.OpenActiveSubscriptionSettings
        }
    }
}
