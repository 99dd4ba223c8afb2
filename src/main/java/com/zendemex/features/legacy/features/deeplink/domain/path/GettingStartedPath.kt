/*
 * Maps the "subscriptions/gettingStarted" deep link onto the main intent that opens the
 * getting-started web view in the home tab.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.path.BasePath
import com.zendemex.androidapp.ui.flows.main.DeepLink

class GettingStartedPath(
    private val deeplinkIntentFactory: DeeplinkIntentFactory,
) : BasePath<DeepLinkResult>(
        "subscriptions/gettingStarted",
    ) {
    /**
     * Ignores params and env, so every match builds the same intent from the original link text,
     * and the result is marked as not needing authentication.
     */
    override fun resolve(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment,
    ): DeepLinkResult =
        DeepLinkResult(
            generatedIntent =
                deeplinkIntentFactory.createMainIntent(
                    deepLink = DeepLink.HomeTab.OpenGettingStartedWebView,
                    uri = uri.toString(),
                ),
            requiresAuth = false,
        )
}
