/*
 * Turns the "recipes" deep link into a navigation intent for the cookbook screen, handed to
 * createDeepLinkIntent together with the original link string.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.path.BasePath
import com.zendemex.route.CookbookRoute
import com.zendemex.route.deeplink.model.DeepLinkTarget

@Suppress("FunctionName")
class CookbookPath(
    private val deeplinkIntentFactory: DeeplinkIntentFactory,
) : BasePath<DeepLinkResult>(
        "recipes",
    ) {
    /**
     * The target is a DeepLinkTarget.Screen with tab set to null rather than a bottom tab. Params
     * and env are unused, so every match resolves identically, and the result is marked as not
     * needing authentication.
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
                        DeepLinkTarget.Screen(
                            route = CookbookRoute,
                            tab = null,
                        ),
                    uri = uri.toString(),
                ),
            requiresAuth = false,
        )
}
