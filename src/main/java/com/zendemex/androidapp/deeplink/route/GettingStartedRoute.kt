/*
 * Maps the subscriptions/gettingStarted link to the main screen opened on the home tab's
 * getting-started web view.
 */
package com.zendemex.androidapp.deeplink.route

import com.zendemex.androidapp.deeplink.DeepLinkResult
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class GettingStartedRoute(
    private val deepLinksIntentFactory: DeepLinksIntentFactory
) : BaseHfRoute("subscriptions/gettingStarted") {

    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        // The same intent is built for every matching link, because no query or path parameter is
        // read.
        val intent = deepLinksIntentFactory.createMainIntent(
            env.context,
            deepLink = DeepLink.HomeTab.OpenGettingStartedWebView,
        )
        return DeepLinkResult(intent, false)
    }
}
