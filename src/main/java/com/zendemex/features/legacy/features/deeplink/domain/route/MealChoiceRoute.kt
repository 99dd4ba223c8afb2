/*
 * Opens the menu tab's meal-choice screen for a subscription edit link, taking the subscription
 * from the path and the menu from the query string.
 */
package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

internal class MealChoiceRoute(private val deeplinkIntentFactory: DeeplinkIntentFactory) : BaseHfRoute(
    "subscriptions/:subscriptionId/edit"
) {
    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        // subscriptionId is read from params under the name of the pattern's :subscriptionId
        // placeholder, and either value falls back to "". For example, subscriptions/42/edit with
        // no menuId gives ("42", "").
        val subscriptionId = params["subscriptionId"] ?: ""
        val menuId = uri.queryParameter("menuId") ?: ""
        val intent = deeplinkIntentFactory.createMainIntent(DeepLink.MenuTab.OpenMealChoice(subscriptionId, menuId))
        return DeepLinkResult(intent, true)
    }
}
