/*
 * Maps the checkout-success link to the main screen opened on the shop tab's checkout success
 * view.
 */
package com.zendemex.androidapp.deeplink.route

import com.zendemex.androidapp.deeplink.DeepLinkResult
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

internal class CheckoutRoute(
    private val deepLinksIntentFactory: DeepLinksIntentFactory
) : BaseHfRoute("checkout-success") {

    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        // The URI, matched params and query parameters are all ignored, so any matching link
        // produces this one intent.
        val intent = deepLinksIntentFactory.createMainIntent(
            env.context, DeepLink.ShopTab.OpenCheckoutSuccess,
        )

        return DeepLinkResult(intent, false)
    }
}
