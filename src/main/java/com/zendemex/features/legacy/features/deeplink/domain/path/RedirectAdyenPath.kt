/*
 * Resolves the payment redirect link to the RedirectAdyen shop-tab link without requiring
 * authentication, forwarding the :domain segment and the whole raw query string.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.path.BasePath
import com.zendemex.androidapp.ui.flows.main.DeepLink

internal class RedirectAdyenPath(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BasePath<DeepLinkResult>(
    "gw/checkout/:domain/payment/redirect/adyen/"
) {
    /**
     * Both values fall back to empty strings, so "gw/checkout/de/payment/redirect/adyen/" with no
     * query gives domain "de" and an empty query; the query is forwarded unparsed.
     */
    override fun resolve(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult = DeepLinkResult(
        generatedIntent = deeplinkIntentFactory.createMainIntent(
            deepLink = DeepLink.ShopTab.RedirectAdyen(
                domain = params["domain"].orEmpty(),
                query = uri.query().orEmpty()
            ),
            uri = uri.toString()
        ),
        requiresAuth = false
    )

    companion object
}
