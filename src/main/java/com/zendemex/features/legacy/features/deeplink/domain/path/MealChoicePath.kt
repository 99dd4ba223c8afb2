/*
 * Resolves "subscriptions/:subscriptionId/edit" to a main-screen intent that opens meal choice in
 * the menu tab, requiring authentication.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.path.BasePath
import com.zendemex.androidapp.ui.flows.main.DeepLink

internal class MealChoicePath(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BasePath<DeepLinkResult>(
    "subscriptions/:subscriptionId/edit"
) {
    /**
     * The subscription id comes from the :subscriptionId segment and the menu id from the menuId
     * query parameter; a missing one becomes an empty string, so "subscriptions/42/edit" gives ids
     * 42 and empty.
     */
    override fun resolve(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult = DeepLinkResult(
        generatedIntent = deeplinkIntentFactory.createMainIntent(
            deepLink = DeepLink.MenuTab.OpenMealChoice(
                subscriptionId = params["subscriptionId"].orEmpty(),
                menuId = uri.queryParameter("menuId").orEmpty()
            ),
            uri = uri.toString()
        ),
        requiresAuth = true
    )
}
