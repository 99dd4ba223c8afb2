/*
 * Maps the "my-account/deliveries/delivery-support" deep link onto the main intent that opens the
 * delivery check-in supported-weeks screen in the home tab.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.path.BasePath
import com.zendemex.androidapp.ui.flows.main.DeepLink

class DeliveriesSupportPath(
    private val deeplinkIntentFactory: DeeplinkIntentFactory,
) : BasePath<DeepLinkResult>("my-account/deliveries/delivery-support") {
    /**
     * Each match yields the same intent, built from the original link text. This result is flagged
     * with requiresAuth true, unlike the checkout and explore paths, which set it false.
     */
    override fun resolve(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment,
    ): DeepLinkResult {
        return DeepLinkResult(
            generatedIntent =
                deeplinkIntentFactory.createMainIntent(
                    deepLink = DeepLink.HomeTab.OpenDeliveryCheckInSupportedWeeks,
                    uri = uri.toString(),
                ),
            requiresAuth = true,
        )
    }
}
