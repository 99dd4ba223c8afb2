/*
 * Maps the three subscriptions paths to a menu-tab deep link whose depth matches the path and
 * wraps it in an authenticated main intent. The more path values present, the more specific the
 * screen.
 */
package com.zendemex.androidapp.deeplink.route

import com.zendemex.androidapp.deeplink.DeepLinkResult
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class SubscriptionsRoute(
    private val deepLinksIntentFactory: DeepLinksIntentFactory
) : BaseHfRoute(
    "subscriptions",
    "subscriptions/:subscriptionId",
    "subscriptions/:subscriptionId/:weekId"
) {
    override fun run(uri: DeepLinkUri, params: Map<String, String>, env: Environment): DeepLinkResult {
        val context = env.context
        val weekId = params["weekId"]
        val subscriptionId = params["subscriptionId"]
        val intent = deepLinksIntentFactory.createMainIntent(
            context = context,
            deepLink = when {
                // The checks run most specific first. For example, subscriptions/abc/w1 gives the
                // week overview, subscriptions/abc gives the subscription, and bare subscriptions
                // gives the list. A weekId without a subscriptionId would fall through to the
                // list.
                weekId != null && subscriptionId != null -> DeepLink.MenuTab.OpenSubscriptionWeekOverview(
                    subscriptionId = subscriptionId,
                    weekId = weekId

                )
                subscriptionId != null -> DeepLink.MenuTab.OpenSubscription(subscriptionId)
                else -> DeepLink.MenuTab.OpenSubscriptionsList
            }
        )
        return DeepLinkResult(intent, requiresAuth = true)
    }
}
