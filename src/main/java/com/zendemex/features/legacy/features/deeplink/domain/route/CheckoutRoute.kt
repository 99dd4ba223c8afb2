/*
 * Handles the checkout-success path by opening the checkout success screen in the shop tab; the
 * URI, parameters and environment are ignored.
 */
package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class CheckoutRoute(
    private val deeplinkIntentFactory: DeeplinkIntentFactory,
) : BaseHfRoute("checkout-success") {

    override fun run(uri: DeepLinkUri, params: Map<String, String>, env: Environment): DeepLinkResult {
        val intent = deeplinkIntentFactory.createMainIntent(DeepLink.ShopTab.OpenCheckoutSuccess)

        // No authentication is demanded here, unlike the account routes such as the deliveries
        // menu, which set requiresAuth to true.
        return DeepLinkResult(
            generatedIntent = intent,
            requiresAuth = false,
        )
    }
}
