/*
 * Resolves "subscriptions" links at three depths. The path segments present decide which of three
 * screens opens: the subscription list, a single subscription, or a week overview for one
 * subscription.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.path.BasePath
import com.zendemex.androidapp.ui.flows.main.DeepLink.MenuTab.OpenSubscription
import com.zendemex.androidapp.ui.flows.main.DeepLink.MenuTab.OpenSubscriptionWeekOverview
import com.zendemex.androidapp.ui.flows.main.DeepLink.MenuTab.OpenSubscriptionsList

class SubscriptionsPath(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BasePath<DeepLinkResult>(
    "subscriptions",
    "subscriptions/:subscriptionId",
    "subscriptions/:subscriptionId/:weekId"
) {
    override fun resolve(uri: DeepLinkUri, params: Map<String, String>, env: Environment): DeepLinkResult {
        val weekId = params["weekId"]
        val subscriptionId = params["subscriptionId"]
        // Cases are checked from most specific to least. For example, "subscriptions/42/w1" gives
        // OpenSubscriptionWeekOverview("42", "w1"), "subscriptions/42" gives
        // OpenSubscription("42"), and bare "subscriptions" gives OpenSubscriptionsList.
        val deepLink = when {
            weekId != null && subscriptionId != null -> OpenSubscriptionWeekOverview(
                subscriptionId,
                weekId
            )

            subscriptionId != null -> OpenSubscription(subscriptionId)
            else -> OpenSubscriptionsList
        }
        val intent = deeplinkIntentFactory.createMainIntent(deepLink, uri = uri.toString())
        return DeepLinkResult(intent, true)
    }
}
