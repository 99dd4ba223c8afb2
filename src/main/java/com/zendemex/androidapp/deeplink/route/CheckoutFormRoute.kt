/*
 * Maps the checkout-form/address link to the main screen opened on the shop tab's checkout form.
 */
package com.zendemex.androidapp.deeplink.route

import com.zendemex.androidapp.deeplink.DeepLinkResult
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class CheckoutFormRoute(
    private val deepLinksIntentFactory: DeepLinksIntentFactory
) : BaseHfRoute("checkout-form/address") {

    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        // Only the environment's context is read, so every link matching the pattern yields the
        // same intent whatever its query string.
        val intent = deepLinksIntentFactory.createMainIntent(
            env.context, DeepLink.ShopTab.OpenCheckoutForm,
        )

        return DeepLinkResult(intent, false)
    }
}
