/*
 * Sends the inbox link to the inbox tab without reading anything from the URI. The result carries
 * false as its second argument, as in GettingStartedRoute.
 */
package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

internal class InboxRoute(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BaseHfRoute("inbox") {

    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        val intent = deeplinkIntentFactory.createMainIntent(DeepLink.InboxTab)
        return DeepLinkResult(intent, false)
    }
}
