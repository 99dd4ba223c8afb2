/*
 * Resolves the "account-settings/gifts-and-offers" deep link to the gifts-and-offers screen in the
 * profile tab, forwarding any voucher code from the query. The result requires authentication.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.path.BasePath
import com.zendemex.androidapp.ui.flows.main.DeepLink

class GiftAndOfferPath(
    private val deeplinkIntentFactory: DeeplinkIntentFactory,
) : BasePath<DeepLinkResult>(
        "account-settings/gifts-and-offers",
    ) {
    override fun resolve(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment,
    ): DeepLinkResult {
        // The code comes from the "voucherCode" query parameter rather than the path. When it is
        // absent, an empty string is passed, e.g. a link with no query opens the screen with "".
        val voucherCode = uri.queryParameter("voucherCode") ?: ""
        return DeepLinkResult(
            generatedIntent =
                deeplinkIntentFactory.createMainIntent(
                    deepLink = DeepLink.ProfileTab.OpenGiftsAndOffers(voucherCode),
                    uri = uri.toString(),
                ),
            requiresAuth = true,
        )
    }
}
