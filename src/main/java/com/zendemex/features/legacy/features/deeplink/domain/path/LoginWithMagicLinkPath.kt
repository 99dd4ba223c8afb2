/*
 * Resolves the "passwordless/login/finish" link to the fallback intent, requiring authentication
 * and passing the link's query pairs on as passwordless login parameters.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.path.BasePath

internal class LoginWithMagicLinkPath(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BasePath<DeepLinkResult>(
    "passwordless/login/finish"
) {
    override fun resolve(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        // This local params shadows the matched path parameters, so the result holds only query
        // pairs.
        val params = uri.fetchParams()
        return DeepLinkResult(
            generatedIntent = deeplinkIntentFactory.createFallbackIntent(),
            requiresAuth = true,
            passwordlessLoginParams = params
        )
    }

    /**
     * Reads query pairs by index and skips any with a null name or value; a repeated name keeps
     * the last value, so "t=a&t=b" gives t=b, and an empty query gives an empty map.
     */
    private fun DeepLinkUri.fetchParams(): Map<String, String> {
        val queryPairs = mutableMapOf<String, String>()

        for (i in 0 until querySize()) {
            val queryName = queryParameterName(i)
            val queryValue = queryParameterValue(i)
            if (queryName != null && queryValue != null) {
                queryPairs[queryName] = queryValue
            }
        }

        return queryPairs
    }
}
