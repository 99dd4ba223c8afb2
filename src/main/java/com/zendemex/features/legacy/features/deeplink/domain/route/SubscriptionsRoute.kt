/*
 * Picks the most specific menu-tab destination from the matched path parameters: the week
 * overview, a single subscription, or the list.
 */
package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

// subscriptions: opens the subscription list
// subscriptions/:subscriptionId: opens the selected subscription
// subscriptions/:subscriptionId/:weekId: opens the selected week of the subscription
class SubscriptionsRoute(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BaseHfRoute(
    "subscriptions",
    "subscriptions/:subscriptionId",
    "subscriptions/:subscriptionId/:weekId"
) {

    override fun run(uri: DeepLinkUri, params: Map<String, String>, env: Environment): DeepLinkResult {
        val weekId = params[NAME_PARAM_WEEK_ID]
        val subscriptionId = params[NAME_PARAM_SUBSCRIPTION_ID]
        // The week overview needs both ids: "subscriptions/abc/7" gives
        // OpenSubscriptionWeekOverview("abc", "7"). A weekId without a subscriptionId would fall
        // through to the list, although none of these patterns produces that combination.
        val destination = if (weekId != null && subscriptionId != null) {
            DeepLink.MenuTab.OpenSubscriptionWeekOverview(subscriptionId, weekId)
        } else if (subscriptionId != null) {
            // "subscriptions/abc" lands here, and the bare "subscriptions" has no params and opens
            // the list.
            DeepLink.MenuTab.OpenSubscription(subscriptionId)
        } else {
            DeepLink.MenuTab.OpenSubscriptionsList
        }
        val intent = deeplinkIntentFactory.createMainIntent(destination)
        return DeepLinkResult(intent, true)
    }

    private companion object {
        const val NAME_PARAM_SUBSCRIPTION_ID = "subscriptionId"
        const val NAME_PARAM_WEEK_ID = "weekId"
    }
}
