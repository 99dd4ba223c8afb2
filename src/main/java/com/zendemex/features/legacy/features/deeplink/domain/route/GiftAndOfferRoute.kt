/*
 * Opens the profile tab's gifts-and-offers screen and forwards the link's voucherCode query value
 * to that destination.
 */
package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class GiftAndOfferRoute(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BaseHfRoute("account-settings/gifts-and-offers") {

    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        // A missing voucherCode becomes an empty string rather than null. For example,
        // ?voucherCode=ABC gives "ABC" and a bare path gives "".
        val voucherCode = uri.queryParameter("voucherCode") ?: ""
        val intent = deeplinkIntentFactory.createMainIntent(DeepLink.ProfileTab.OpenGiftsAndOffers(voucherCode))
        return DeepLinkResult(intent, true)
    }
}
