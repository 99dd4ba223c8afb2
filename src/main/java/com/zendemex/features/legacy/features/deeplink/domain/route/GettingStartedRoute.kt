/*
 * Maps the subscriptions/gettingStarted link to the home tab's getting-started web view, reading
 * no path or query values, so every match yields the same intent.
 */
package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

internal class GettingStartedRoute(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BaseHfRoute("subscriptions/gettingStarted") {

    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        val intent = deeplinkIntentFactory.createMainIntent(DeepLink.HomeTab.OpenGettingStartedWebView)
        // The second argument is false here, as in InboxRoute, while the other routes pass true.
        return DeepLinkResult(intent, false)
    }
}
