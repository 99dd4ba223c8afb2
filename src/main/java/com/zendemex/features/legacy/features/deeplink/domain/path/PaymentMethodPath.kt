/*
 * Resolves both payment-method links to one main-screen intent that opens the payment method in
 * the profile tab, requiring authentication.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.path.BasePath
import com.zendemex.androidapp.ui.flows.main.DeepLink

internal class PaymentMethodPath(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BasePath<DeepLinkResult>(
    "account-settings/subscription-settings/:subscriptionId/payment-method",
    "account-settings/payment-methods"
) {
    /**
     * The :subscriptionId captured by the first pattern is not read, so every subscription opens
     * the same screen; only the raw link string passed as uri still carries it.
     */
    override fun resolve(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult = DeepLinkResult(
        generatedIntent = deeplinkIntentFactory.createMainIntent(
            deepLink = DeepLink.ProfileTab.OpenPaymentMethod,
            uri = uri.toString()
        ),
        requiresAuth = true
    )
}
