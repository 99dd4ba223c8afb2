/*
 * Maps the gifts-and-offers link to the profile tab's gifts and offers screen, carrying over the
 * optional voucherCode query parameter.
 */
package com.zendemex.androidapp.deeplink.route

import com.zendemex.androidapp.deeplink.DeepLinkResult
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class GiftAndOfferRoute(
    private val deepLinksIntentFactory: DeepLinksIntentFactory
) : BaseHfRoute("account-settings/gifts-and-offers") {

    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        // If voucherCode is absent from the query, an empty string is passed instead of null.
        val intent = deepLinksIntentFactory.createMainIntent(
            env.context,
            DeepLink.ProfileTab.OpenGiftsAndOffers(
                voucherCode = uri.queryParameter("voucherCode").orEmpty(),
            ),
        )
        return DeepLinkResult(intent, true)
    }
}
