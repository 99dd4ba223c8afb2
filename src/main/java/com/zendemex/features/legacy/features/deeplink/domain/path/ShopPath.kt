/*
 * Resolves the shop and plans links to a shop-tab intent without requiring authentication, and
 * applies any coupon in the link through the voucher processor while resolving. The coupon does
 * not alter the intent, which is built first and gets the whole raw query.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.path.BasePath
import com.zendemex.androidapp.ui.flows.main.DeepLink

internal class ShopPath(
    private val deeplinkIntentFactory: DeeplinkIntentFactory,
    private val voucherProcessor: VoucherProcessor
) : BasePath<DeepLinkResult>(
    "shop",
    "shop/:shopId",
    "plans"
) {
    /**
     * The :shopId captured by "shop/:shopId" is not read; for "shop/7?c=SAVE" the shop receives
     * the query containing c=SAVE, and the processor is called with the code SAVE.
     */
    override fun resolve(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        val intent = deeplinkIntentFactory.createMainIntent(
            deepLink = DeepLink.ShopTab.OpenShop(
                queryParams = uri.query().orEmpty()
            ),
            uri = uri.toString()
        )
        // A coupon in the c query parameter is applied as a side effect during resolve, with
        // validation requested; without c nothing is applied.
        val coupon = uri.queryParameter("c")
        coupon?.let {
            voucherProcessor(
                voucherCode = it,
                shouldValidate = true
            )
        }
        uri.queryParameter("openFirst")

        return DeepLinkResult(
            generatedIntent = intent,
            requiresAuth = false
        )
    }
}
