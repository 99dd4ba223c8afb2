/*
 * Sends two payment-method paths to the same profile-tab payment method screen and requires
 * sign-in. One path is scoped to a subscription and the other is general.
 */
package com.zendemex.androidapp.deeplink.route

import com.zendemex.androidapp.deeplink.DeepLinkResult
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class PaymentMethodRoute(
    private val deepLinksIntentFactory: DeepLinksIntentFactory
) : BaseHfRoute(
    "account-settings/subscription-settings/:subscriptionId/payment-method",
    "account-settings/payment-methods"
) {
    /**
     * Both patterns produce an identical intent, because nothing from params, uri or query reaches
     * the DeepLink.
     */
    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult = DeepLinkResult(
        generatedIntent = deepLinksIntentFactory.createMainIntent(
            env.context,
            DeepLink.ProfileTab.OpenPaymentMethod
        ),
        requiresAuth = true
    )
}
