/*
 * Sends helloshare and account referral links to the free food tab's helloshare view, forwarding
 * every query parameter the link carries.
 */
package com.zendemex.androidapp.deeplink.route

import com.zendemex.androidapp.deeplink.DeepLinkResult
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.deeplink.UrlQueryParams
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

internal class HelloshareRoute(
    private val deepLinksIntentFactory: DeepLinksIntentFactory
) : BaseHfRoute(
    "helloshare",
    ":(account|account-raf)/referral",
) {
    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        // All query names are copied with their values, and missing values become empty strings,
        // so "?a=1&b" becomes {a=1, b=""}.
        val queryParams = uri.queryParameterNames().associateWith { uri.queryParameter(it).orEmpty() }
        val intent = deepLinksIntentFactory.createMainIntent(
            env.context,
            DeepLink.FreeFoodTab.OpenHelloshareTab(urlQueryParams = UrlQueryParams(queryParams)),
        )

        return DeepLinkResult(intent, true)
    }
}
