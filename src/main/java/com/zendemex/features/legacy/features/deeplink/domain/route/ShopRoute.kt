/*
 * Handles "shop", "shop/:shopId" and "plans". A shopId in the path opens the shop with that plan
 * highlighted; otherwise the shop opens with the raw query string. A "c" query parameter is also
 * handed to the voucher processor as a promo code.
 */
package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class ShopRoute(
    private val deeplinkIntentFactory: DeeplinkIntentFactory,
    private val voucherProcessor: VoucherProcessor
) : BaseHfRoute(
    "shop",
    "shop/:shopId",
    "plans"
) {

    override fun run(uri: DeepLinkUri, params: Map<String, String>, env: Environment): DeepLinkResult {
        // "shop/42" gives OpenShopHighlightPlan("42"), while "shop?x=1" and "plans?x=1" both give
        // OpenShop("x=1").
        val destination = params[NAME_PARAM_SHOP_ID]?.let { shopId ->
            DeepLink.ShopTab.OpenShopHighlightPlan(shopId)
        } ?: run {
            DeepLink.ShopTab.OpenShop(uri.query().orEmpty())
        }
        val intent = deeplinkIntentFactory.createMainIntent(destination)

        // Runs after the intent is built and does not change it. It passes true for the flag that
        // SubscriptionReactivationRoute names shouldScheduleValidation.
        uri.queryParameter(QUERY_PARAM_C)?.let { promoCode ->
            voucherProcessor(promoCode, true)
        }
        uri.queryParameter(QUERY_PARAM_OPEN_FIRST)

        return DeepLinkResult(intent, false)
    }

    private companion object {
        const val NAME_PARAM_SHOP_ID = "shopId"
        const val QUERY_PARAM_OPEN_FIRST = "openFirst"
        const val QUERY_PARAM_C = "c"
    }
}
