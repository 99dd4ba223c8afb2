/*
 * Sends the my-account/deliveries/delivery-support path to the home tab's delivery check-in
 * support screen for supported weeks, ignoring query parameters.
 */
package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class DeliveriesSupportRoute(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BaseHfRoute("my-account/deliveries/delivery-support") {

    override fun run(uri: DeepLinkUri, params: Map<String, String>, env: Environment): DeepLinkResult {
        val intent = deeplinkIntentFactory.createMainIntent(
            deepLink = DeepLink.HomeTab.OpenDeliveryCheckInSupportedWeeks
        )

        // requiresAuth is true, flagging this link as one for signed-in users.
        return DeepLinkResult(
            generatedIntent = intent,
            requiresAuth = true
        )
    }
}
