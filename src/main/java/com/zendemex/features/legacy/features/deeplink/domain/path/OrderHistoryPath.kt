/*
 * Resolves three order-history link forms to an authenticated intent whose target is built from
 * the order-history link in the environment's website configuration. When that configuration link
 * exists, the target is a web browser screen in the profile tab. When it is null, the error is
 * logged and the target falls back to the UNKNOWN bottom tab, so the link still produces an
 * intent.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.path.BasePath
import com.zendemex.route.BrowserUrl
import com.zendemex.route.MainRoute
import com.zendemex.route.Title
import com.zendemex.route.WebBrowserRoute
import com.zendemex.route.deeplink.model.DeepLinkTarget
import timber.log.Timber

internal class OrderHistoryPath(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BasePath<DeepLinkResult>(
    "account-settings/order-history",
    "pay",
    "settings/orders"
) {
    override fun resolve(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        val link = env.configurations.website.links.orderHistory
        return DeepLinkResult(
            generatedIntent = deeplinkIntentFactory.createDeepLinkIntent(
                target = getDeepLinkTarget(link),
                uri = uri.toString()
            ),
            requiresAuth = true
        )
    }

    private fun getDeepLinkTarget(link: String?): DeepLinkTarget {
        if (link == null) {
            Timber.e("Order history deeplink is not processed. The configuration link is null")
            return DeepLinkTarget.BottomTab(MainRoute.NavigationTabId.UNKNOWN)
        }

        // The configured link goes into BrowserUrl.HostLess unchanged, and the title is given as a
        // localisation key rather than display text.
        return DeepLinkTarget.Screen(
            route = WebBrowserRoute(
                url = BrowserUrl.HostLess(link),
                title = Title.Localised("accountSettings.orderHistory"),
                screenName = "Order History"
            ),
            tab = MainRoute.NavigationTabId.PROFILE
        )
    }

    companion object
}
