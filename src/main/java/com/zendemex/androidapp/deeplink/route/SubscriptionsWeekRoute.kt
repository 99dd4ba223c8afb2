/*
 * Opens meal choice for one menu of one subscription from the swap path, passing both path values
 * into the main intent and requiring sign-in.
 */
package com.zendemex.androidapp.deeplink.route

import com.zendemex.androidapp.deeplink.DeepLinkResult
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class SubscriptionsWeekRoute(
    private val deepLinksIntentFactory: DeepLinksIntentFactory
) : BaseHfRoute("subscriptions/:subscriptionId/menus/:id/swap") {
    override fun run(uri: DeepLinkUri, params: Map<String, String>, env: Environment): DeepLinkResult {
        // Both names come from the single pattern. getValue throws if either is missing, and the
        // values are passed positionally in subscriptionId, id order.
        val subscriptionId = params.getValue("subscriptionId")
        val id = params.getValue("id")
        val intent = deepLinksIntentFactory.createMainIntent(
            context = env.context,
            deepLink = DeepLink.MenuTab.OpenMealChoice(
                subscriptionId,
                id
            )
        )
        return DeepLinkResult(intent, requiresAuth = true)
    }
}
