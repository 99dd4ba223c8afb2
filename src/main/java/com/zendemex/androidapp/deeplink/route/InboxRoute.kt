/*
 * Maps the "inbox" deep link path to an intent that opens the main screen on the inbox tab, and
 * does not require the user to be signed in.
 */
package com.zendemex.androidapp.deeplink.route

import com.zendemex.androidapp.deeplink.DeepLinkResult
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class InboxRoute(
    private val deepLinksIntentFactory: DeepLinksIntentFactory
) : BaseHfRoute("inbox") {
    /**
     * The URI, path params and query are all ignored; only env.context is used to build the
     * intent.
     */
    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult = DeepLinkResult(
        generatedIntent = deepLinksIntentFactory.createMainIntent(env.context, DeepLink.InboxTab),
        requiresAuth = false
    )
}
