/*
 * Opens the reactivation web view for three reactivation paths and copies six query parameters
 * into it. The "c" promo code is read twice: first it is registered with the voucher processor
 * without scheduling validation, then it is passed again as withPromoCode. Every missing parameter
 * becomes an empty string, and the :subscriptionId path parameter is never read.
 */
package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class SubscriptionReactivationRoute(
    private val deeplinkIntentFactory: DeeplinkIntentFactory,
    private val voucherProcessor: VoucherProcessor
) : BaseHfRoute(
    "account/subscription/reactivation/:subscriptionId",
    "account-settings/subscription-settings/reactivate/",
    "account-settings/subscription-settings/reactivate/:subscriptionId"
) {

    override fun run(uri: DeepLinkUri, params: Map<String, String>, env: Environment): DeepLinkResult {
        // Registration happens only when "c" is present, and it happens before the intent is
        // created.
        uri.queryParameter(QUERY_PARAM_C)?.let { voucherProcessor(it, shouldScheduleValidation = false) }
        // For "...reactivate/?c=X&mealsize=4" the web view gets withPromoCode "X" and meals "4",
        // with "" for oc, dm_gifts, dm and dm_dollars; oc is filled from utm_campaign.
        val intent = deeplinkIntentFactory.createMainIntent(
            DeepLink.Reactivation.OpenWebView(
                withPromoCode = uri.queryParameter(QUERY_PARAM_C).orEmpty(),
                oc = uri.queryParameter(QUERY_PARAM_UTM_CAMPAIGN).orEmpty(),
                meals = uri.queryParameter(QUERY_PARAM_MEALSIZE).orEmpty(),
                dm_gifts = uri.queryParameter(QUERY_PARAM_DM_GIFTS).orEmpty(),
                dm = uri.queryParameter(QUERY_PARAM_DM).orEmpty(),
                dm_dollars = uri.queryParameter(QUERY_PARAM_DM_DOLLARS).orEmpty()
            )
        )
        return DeepLinkResult(intent, true)
    }

    companion object {
        private const val QUERY_PARAM_C = "c"
        private const val QUERY_PARAM_UTM_CAMPAIGN = "utm_campaign"
        private const val QUERY_PARAM_MEALSIZE = "mealsize"
        private const val QUERY_PARAM_DM_GIFTS = "dm_gifts"
        private const val QUERY_PARAM_DM = "dm"
        private const val QUERY_PARAM_DM_DOLLARS = "dm_dollars"
    }
}
