/*
 * Handles the passwordless login finish link. Instead of building a tab destination, it returns
 * the fallback intent together with every query parameter collected by fetchParams.
 */
package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class LoginWithMagicLinkRoute(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BaseHfRoute("passwordless/login/finish") {

    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        val queryParams = fetchParams(uri)

        // createFallbackIntent is used here in place of createMainIntent, and the collected
        // parameters go in as the third DeepLinkResult argument.
        val mainIntent = deeplinkIntentFactory.createFallbackIntent()
        return DeepLinkResult(
            mainIntent,
            true,
            queryParams
        )
    }

    /**
     * Walks the query by index and keeps only pairs whose name and value are both non-null. A
     * repeated name keeps its last value, so ?t=1&t=2 gives {t="2"}, and an empty query gives an
     * empty map.
     */
    private fun fetchParams(uri: DeepLinkUri): Map<String, String> {
        val params = mutableMapOf<String, String>()
        for (idx in 0 until uri.querySize()) {
            val name = uri.queryParameterName(idx)
            val value = uri.queryParameterValue(idx)
            if (name != null && value != null) {
                params[name] = value
            }
        }
        return params
    }
}
