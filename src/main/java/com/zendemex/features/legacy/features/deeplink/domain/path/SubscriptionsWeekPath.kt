/*
 * Turns a meal-swap link, "subscriptions/{subscriptionId}/menus/{id}/swap", into a main intent
 * that opens meal choice for that subscription and menu id.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.path.BasePath
import com.zendemex.androidapp.ui.flows.main.DeepLink.MenuTab.OpenMealChoice

class SubscriptionsWeekPath(private val deeplinkIntentFactory: DeeplinkIntentFactory) :
    BasePath<DeepLinkResult>("subscriptions/:subscriptionId/menus/:id/swap") {
    override fun resolve(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        // getValue throws if a key is missing. The single pattern declares both names, and their
        // order matches the OpenMealChoice arguments.
        val subscriptionId = params.getValue("subscriptionId")
        val id = params.getValue("id")
        val intent = deeplinkIntentFactory.createMainIntent(
            OpenMealChoice(subscriptionId, id),
            uri = uri.toString()
        )
        return DeepLinkResult(intent, true)
    }
}
