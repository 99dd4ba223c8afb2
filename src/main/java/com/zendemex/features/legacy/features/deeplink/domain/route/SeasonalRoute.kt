/*
 * Opens the menu tab's seasonal landing for "seasonal-boxes", forwarding the value of the "c"
 * query parameter.
 */
package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class SeasonalRoute(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BaseHfRoute(
    "seasonal-boxes"
) {

    override fun run(uri: DeepLinkUri, params: Map<String, String>, env: Environment): DeepLinkResult {
        // A missing "c" becomes an empty string: "seasonal-boxes?c=ABC" passes "ABC", while
        // "seasonal-boxes" alone passes "".
        val c: String = uri.queryParameter(QUERY_PARAM_C).orEmpty()
        val intent = deeplinkIntentFactory.createMainIntent(DeepLink.MenuTab.OpenSeasonalLanding(c))
        return DeepLinkResult(intent, true)
    }

    private companion object {
        const val QUERY_PARAM_C = "c"
    }
}
