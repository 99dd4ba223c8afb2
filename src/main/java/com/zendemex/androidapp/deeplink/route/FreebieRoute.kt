/*
 * Sends freebie links, including the account-prefixed variants, to the free food tab's freebies
 * view, passing along every query parameter of the link.
 */
package com.zendemex.androidapp.deeplink.route

import com.zendemex.androidapp.deeplink.DeepLinkResult
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.deeplink.UrlQueryParams
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

internal class FreebieRoute(
    private val deepLinksIntentFactory: DeepLinksIntentFactory
) : BaseHfRoute(
    "freebie",
    "freebies",
    ":(account|account-raf)/freebie",
) {
    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        // Each query parameter name is paired with its value, and a missing value becomes an empty
        // string. For example, "?code=ABC&ref" gives {code=ABC, ref=""}.
        val queryParams = uri.queryParameterNames().associateWith { uri.queryParameter(it).orEmpty() }
        val intent = deepLinksIntentFactory.createMainIntent(
            env.context,
            DeepLink.FreeFoodTab.OpenFreebiesTab(tabId = 1, urlQueryParams = UrlQueryParams(queryParams)),
        )

        return DeepLinkResult(intent, true)
    }
}
