/*
 * Turns the "inbox" deep link into a navigation intent that selects the inbox bottom tab, passing
 * the original link string along.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.path.BasePath
import com.zendemex.route.MainRoute
import com.zendemex.route.deeplink.model.DeepLinkTarget

class InboxPath(
    private val deeplinkIntentFactory: DeeplinkIntentFactory,
) : BasePath<DeepLinkResult>("inbox") {
    /**
     * Builds a tab-only DeepLinkTarget.BottomTab with no route. Params and env are unused, so each
     * match yields the same target, and requiresAuth is false.
     */
    override fun resolve(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment,
    ): DeepLinkResult =
        DeepLinkResult(
            generatedIntent =
                deeplinkIntentFactory.createDeepLinkIntent(
                    target =
                        DeepLinkTarget.BottomTab(
                            tab = MainRoute.NavigationTabId.INBOX,
                        ),
                    uri = uri.toString(),
                ),
            requiresAuth = false,
        )
}
