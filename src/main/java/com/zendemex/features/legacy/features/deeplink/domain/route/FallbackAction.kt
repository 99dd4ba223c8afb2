/*
 * Builds the catch-all result: the factory's fallback intent, flagged as a fallback and not
 * requiring authentication, with the URI, parameters and environment ignored.
 */
package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.Action
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

/**
 * Implements Action directly rather than BaseHfRoute, so it declares no path patterns of its own.
 */
class FallbackAction(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : Action<DeepLinkResult> {

    override fun run(uri: DeepLinkUri, params: Map<String, String>, env: Environment): DeepLinkResult {
        return DeepLinkResult(
            generatedIntent = deeplinkIntentFactory.createFallbackIntent(),
            requiresAuth = false,
            isFallback = true
        )
    }
}
