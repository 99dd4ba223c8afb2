/*
 * Handles the subscriptions/:subscriptionId/menus/:id/swap deep link: both path parameters go into
 * a main-screen intent that opens meal choice for that menu, and the result is flagged as needing
 * a signed-in user.
 */
package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

/**
 * subscriptions/:subscriptionId/menus/:id/swap - navigates to menu tab and opens the Meal Choice screen.
 */
internal class SubscriptionsWeekRoute(
    private val deeplinkIntentFactory: DeeplinkIntentFactory,
) : BaseHfRoute("subscriptions/:subscriptionId/menus/:id/swap") {
    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        // getValue throws NoSuchElementException if a key is absent, so both placeholders must be
        // in the route pattern.
        val subscriptionId = params.getValue("subscriptionId")
        val id = params.getValue("id")

        return DeepLinkResult(
            generatedIntent = deeplinkIntentFactory.createMainIntent(DeepLink.MenuTab.OpenMealChoice(subscriptionId, id)),
            requiresAuth = true
        )
    }
}
