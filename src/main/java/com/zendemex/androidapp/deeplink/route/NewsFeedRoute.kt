/*
 * Turns the "newsfeed" deep link (the name passed to BaseHfRoute) into an intent for the main
 * screen that opens the news view of the explore tab.
 */
package com.zendemex.androidapp.deeplink.route

import com.zendemex.androidapp.deeplink.DeepLinkResult
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class NewsFeedRoute(
    private val deepLinksIntentFactory: DeepLinksIntentFactory,
) : BaseHfRoute("newsfeed") {

    /**
     * The uri and params are ignored, so every call gives the same OpenNews(1) intent built from
     * env.context, and the result is marked as not requiring auth.
     */
    override fun run(uri: DeepLinkUri, params: Map<String, String>, env: Environment) = DeepLinkResult(
        generatedIntent = deepLinksIntentFactory.createMainIntent(
            env.context,
            DeepLink.ExploreTab.OpenNews(1)
        ),
        requiresAuth = false,
    )
}
