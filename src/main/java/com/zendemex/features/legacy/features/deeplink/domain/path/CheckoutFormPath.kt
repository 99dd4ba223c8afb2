/*
 * Maps the "checkout-form/address" deep link onto the main intent that opens the checkout form in
 * the shop tab, passing the original link text along with it.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.path.BasePath
import com.zendemex.androidapp.ui.flows.main.DeepLink

@Suppress("FunctionName")
class CheckoutFormPath(
    private val deeplinkIntentFactory: DeeplinkIntentFactory,
) : BasePath<DeepLinkResult>(
        "checkout-form/address",
    ) {
    /**
     * Ignores params and env, so every match builds the same intent, and the result is marked as
     * not requiring authentication.
     */
    override fun resolve(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment,
    ): DeepLinkResult =
        DeepLinkResult(
            generatedIntent =
                deeplinkIntentFactory.createMainIntent(
                    deepLink = DeepLink.ShopTab.OpenCheckoutForm,
                    uri = uri.toString(),
                ),
            requiresAuth = false,
        )
}
