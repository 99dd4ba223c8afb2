/*
 * Opens the shop tab for the "shop", "shop/:shopId" and "plans" paths, highlighting a plan when a
 * shop id is present. Any "c" query value is passed to the voucher processor as a side effect of
 * routing. The intent is built first, the voucher call follows, and the intent is returned without
 * requiring sign-in.
 */
package com.zendemex.androidapp.deeplink.route

import com.zendemex.androidapp.deeplink.DeepLinkResult
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class ShopRoute(
    private val deepLinksIntentFactory: DeepLinksIntentFactory,
    private val voucherProcessor: VoucherProcessor
) : BaseHfRoute(
    "shop",
    "shop/:shopId",
    "plans"
) {

    /**
     * For "shop" or "plans" there is no shopId, so OpenShop() is used, while "shop/12" gives
     * OpenShopHighlightPlan("12"). The voucher processor is called with the code and true only
     * when "c" is present.
     */
    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        // Open the Shop Tab
        val intent = deepLinksIntentFactory.createMainIntent(
            context = env.context,
            deepLink = params["shopId"]?.let { DeepLink.ShopTab.OpenShopHighlightPlan(it) }
                ?: DeepLink.ShopTab.OpenShop()
        )

        // Process voucher code
        uri.queryParameter("c")?.let { code -> voucherProcessor(code, true) }

        // Open First
        uri.queryParameter("openFirst")

        return DeepLinkResult(
            generatedIntent = intent,
            requiresAuth = false
        )
    }
}
