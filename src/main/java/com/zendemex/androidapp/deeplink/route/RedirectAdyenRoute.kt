/*
 * Handles the checkout payment redirect path by forwarding the domain path segment and the query
 * string to the shop tab, without requiring sign-in.
 */
package com.zendemex.androidapp.deeplink.route

import com.zendemex.androidapp.deeplink.DeepLinkResult
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class RedirectAdyenRoute(
    private val deepLinksIntentFactory: DeepLinksIntentFactory
) : BaseHfRoute("gw/checkout/:domain/payment/redirect/adyen/") {
    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        // A missing domain or an absent query both become empty strings, so RedirectAdyen never
        // receives null.
        val domain = params["domain"].orEmpty()
        // The query is handed on as one string from uri.query() rather than split into parameters;
        // the receiving screen must parse it.
        val uriArgs = uri.query().orEmpty()
        return DeepLinkResult(
            generatedIntent = deepLinksIntentFactory.createMainIntent(
                env.context,
                DeepLink.ShopTab.RedirectAdyen(domain, uriArgs)
            ),
            requiresAuth = false
        )
    }

    private companion object
}
