/*
 * Opens the profile tab's payment-method screen for two links: a per-subscription payment-method
 * path and the general payment-methods path. run reads neither path nor query values, so the
 * subscription id in the first pattern does not change the destination.
 */
package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

internal class PaymentMethodRoute(private val deeplinkIntentFactory: DeeplinkIntentFactory) : BaseHfRoute(
    "account-settings/subscription-settings/:subscriptionId/payment-method",
    "account-settings/payment-methods"
) {

    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        val intent = deeplinkIntentFactory.createMainIntent(DeepLink.ProfileTab.OpenPaymentMethod)
        return DeepLinkResult(intent, true)
    }
}
