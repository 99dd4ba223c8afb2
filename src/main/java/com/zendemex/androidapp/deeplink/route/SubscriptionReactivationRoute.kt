/*
 * Handles reactivation deep links for one subscription. It reads the subscription id from the
 * matched path, saves any voucher code from the query, and builds a main-screen intent that opens
 * reactivation with the voucher and campaign values. The result is marked as needing sign-in.
 */
package com.zendemex.androidapp.deeplink.route

import com.zendemex.androidapp.deeplink.DeepLinkResult
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class SubscriptionReactivationRoute(
    private val deepLinksIntentFactory: DeepLinksIntentFactory,
    private val voucherProcessor: VoucherProcessor
) : BaseHfRoute(
    "account/subscription/reactivation/:subscriptionId",
    "account-settings/subscription-settings/reactivate/:subscriptionId"
) {
    override fun run(uri: DeepLinkUri, params: Map<String, String>, env: Environment): DeepLinkResult {
        val context = env.context
        // Both patterns declare :subscriptionId; getValue throws NoSuchElementException rather
        // than returning null if the key is missing.
        val subscriptionId = params.getValue(SUBSCRIPTION_ID)
        // Store the voucher without scheduling validation
        uri.queryParameter(VOUCHER_CODE)?.let { voucherProcessor(it, false) }
        // The voucher query value is read a second time here. An absent voucher or utm_campaign
        // becomes an empty string through orEmpty, so the deep link never carries null.
        val intent = deepLinksIntentFactory.createMainIntent(
            context = context,
            deepLink = DeepLink.OpenReactivation(
                subscriptionId = subscriptionId,
                voucherCode = uri.queryParameter(VOUCHER_CODE).orEmpty(),
                utmCampaign = uri.queryParameter(UTM_CAMPAIGN).orEmpty()
            )
        )
        return DeepLinkResult(intent, requiresAuth = true)
    }

    private companion object {
        const val SUBSCRIPTION_ID = "subscriptionId"
        /**
         * Query parameter name under which the voucher code arrives.
         */
        const val VOUCHER_CODE = "c"
        const val UTM_CAMPAIGN = "utm_campaign"
    }
}
