/*
 * Handles reactivation deep links written in five path forms. It takes a reactivation code from
 * the query and stores it through VoucherProcessor without scheduling validation. It then opens a
 * web view in the main screen, passing the code and several marketing query values. The
 * subscription id segment that two of the patterns capture is never read here.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.path.BasePath
import com.zendemex.androidapp.ui.flows.main.DeepLink.Reactivation.OpenWebView

class SubscriptionReactivationPath(
    private val deeplinkIntentFactory: DeeplinkIntentFactory,
    private val voucherProcessor: VoucherProcessor
) : BasePath<DeepLinkResult>(
    "account/subscription/reactivation",
    "account/subscription/reactivation/:$SUBSCRIPTION_ID_PARAM",
    "account-settings/subscription-settings/reactivate/",
    "account-settings/subscription-settings/reactivate/:$SUBSCRIPTION_ID_PARAM",
    "settings/plan/reactivate"
) {
    override fun resolve(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        // "c" takes priority over "reactivation", so "?c=A&reactivation=B" yields "A".
        val reactivationCode = uri.queryParameter(C_PARAM)
            ?: uri.queryParameter(REACTIVATION_PARAM)
        if (reactivationCode != null) {
            // The false argument stores the code without scheduling validation work. The call
            // blocks until the repository save finishes, so storing happens before the intent is
            // built.
            voucherProcessor(reactivationCode, false)
        }
        // A missing query value becomes "", so OpenWebView always receives six non-null strings,
        // in this positional order.
        val intent = deeplinkIntentFactory.createMainIntent(
            OpenWebView(
                reactivationCode.orEmpty(),
                uri.queryParameter(UTM_CAMPAIGN_PARAM).orEmpty(),
                uri.queryParameter(MEAL_SIZE_PARAM).orEmpty(),
                uri.queryParameter(DM_GIFTS_PARAM).orEmpty(),
                uri.queryParameter(DM_PARAM).orEmpty(),
                uri.queryParameter(DM_DOLLARS_PARAM).orEmpty()
            ),
            uri = uri.toString()
        )
        return DeepLinkResult(intent, true)
    }

    /**
     * The first constant appears only in the path patterns. The others are query keys read in
     * resolve.
     */
    companion object {
        private const val SUBSCRIPTION_ID_PARAM = "subscriptionId"
        private const val C_PARAM = "c"
        private const val REACTIVATION_PARAM = "reactivation"
        private const val UTM_CAMPAIGN_PARAM = "utm_campaign"
        private const val MEAL_SIZE_PARAM = "mealsize"
        private const val DM_GIFTS_PARAM = "dm_gifts"
        private const val DM_PARAM = "dm"
        private const val DM_DOLLARS_PARAM = "dm_dollars"
    }
}
