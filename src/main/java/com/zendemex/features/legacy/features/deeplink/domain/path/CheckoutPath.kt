/*
 * Maps the "checkout-success" deep link onto the main intent that opens the checkout success
 * screen in the shop tab, carrying the original link text.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.path.BasePath
import com.zendemex.androidapp.ui.flows.main.DeepLink

@Suppress("FunctionName")
class CheckoutPath(
    private val deeplinkIntentFactory: DeeplinkIntentFactory,
) : BasePath<DeepLinkResult>(
        "checkout-success",
    ) {
    /**
     * Reads neither params nor env, so every matching link gives the same intent, and requiresAuth
     * is always false here.
     */
    override fun resolve(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment,
    ): DeepLinkResult =
        DeepLinkResult(
            generatedIntent =
                deeplinkIntentFactory.createMainIntent(
                    deepLink = DeepLink.ShopTab.OpenCheckoutSuccess,
                    uri = uri.toString(),
                ),
            requiresAuth = false,
        )
}
