/*
 * Handles the checkout-form/address path by opening the checkout form in the shop tab, whatever
 * the parameters or environment.
 */
package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class CheckoutFormRoute(
    private val deeplinkIntentFactory: DeeplinkIntentFactory,
) : BaseHfRoute("checkout-form/address") {

    override fun run(uri: DeepLinkUri, params: Map<String, String>, env: Environment): DeepLinkResult {
        val intent = deeplinkIntentFactory.createMainIntent(DeepLink.ShopTab.OpenCheckoutForm)

        // requiresAuth is false, so this link is not flagged as needing a signed-in user.
        return DeepLinkResult(
            generatedIntent = intent,
            requiresAuth = false,
        )
    }
}
