/*
 * Turns a matched deep link into a launch intent for the seasonal screen, carrying the link's "c"
 * query value as the voucher code and selecting the MY_MENU tab.
 */
package com.zendemex.features.seasonal.deeplink

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.path.BasePath
import com.zendemex.route.MainRoute
import com.zendemex.route.SeasonalRoute
import com.zendemex.route.deeplink.model.DeepLinkTarget

/**
 * Deep Link Path for Seasonal Boxes screen
 */
class SeasonalPath(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BasePath<DeepLinkResult>("seasonal-boxes") {

    override fun resolve(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        // A missing "c" parameter becomes an empty string, so the route is still built, just
        // without a voucher.
        val voucherCode = uri.queryParameter("c").orEmpty()

        // The full link text travels with the target.
        val intent = deeplinkIntentFactory.createDeepLinkIntent(
            DeepLinkTarget.Screen(SeasonalRoute(voucherCode), MainRoute.NavigationTabId.MY_MENU),
            uri.toString()
        )
        return DeepLinkResult(intent, true)
    }
}
