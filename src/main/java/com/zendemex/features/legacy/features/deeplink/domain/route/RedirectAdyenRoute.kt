/*
 * Forwards a checkout payment redirect to the shop tab, carrying the :domain path segment and the
 * whole raw query string unchanged.
 */
package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class RedirectAdyenRoute(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BaseHfRoute(
    "gw/checkout/:domain/payment/redirect/adyen/"
) {

    override fun run(uri: DeepLinkUri, params: Map<String, String>, env: Environment): DeepLinkResult {
        // A missing domain or query becomes an empty string rather than null, so RedirectAdyen
        // gets two non-null arguments in every case.
        val intent = deeplinkIntentFactory.createMainIntent(DeepLink.ShopTab.RedirectAdyen(params["domain"].orEmpty(), uri.query().orEmpty()))
        return DeepLinkResult(intent)
    }

    companion object
}
