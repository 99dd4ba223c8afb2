/*
 * The action used when no route applies: it always yields the factory's fallback intent, flagged
 * as a fallback and with requiresAuth false.
 */
package com.zendemex.androidapp.deeplink.route

import com.zendemex.androidapp.deeplink.DeepLinkResult
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.deeplink.Action
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class FallbackAction(
    private val deepLinksIntentFactory: DeepLinksIntentFactory
) : Action<DeepLinkResult> {

    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        // Nothing from the URI or params is used, so every input produces the same kind of result.
        return DeepLinkResult(
            generatedIntent = deepLinksIntentFactory.createFallbackIntent(env.context),
            requiresAuth = false,
            isFallback = true,
        )
    }
}
