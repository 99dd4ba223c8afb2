/*
 * Turns the "explore" deep link into a navigation intent that selects the explore bottom tab,
 * carrying the original link string.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.path.BasePath
import com.zendemex.route.MainRoute
import com.zendemex.route.deeplink.model.DeepLinkTarget

class ExplorePath(
    private val deeplinkIntentFactory: DeeplinkIntentFactory,
) : BasePath<DeepLinkResult>("explore") {
    /**
     * Uses DeepLinkTarget.BottomTab, which names only a tab and no route. Params and env are
     * ignored, so every match resolves the same way, and requiresAuth is false.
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
                            tab = MainRoute.NavigationTabId.EXPLORE,
                        ),
                    uri = uri.toString(),
                ),
            requiresAuth = false,
        )
}
