/*
 * Resolves the "m/login" and "m/register" deep links into a navigation intent. A signed-in user
 * goes to the explore bottom tab, and anyone else goes to the default login screen. Only
 * env.isAuthenticated() decides which, and the path params are never read.
 */
package com.zendemex.features.legacy.features.deeplink.domain.path

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.path.BasePath
import com.zendemex.route.LoginRoute
import com.zendemex.route.MainRoute
import com.zendemex.route.deeplink.model.DeepLinkTarget

@Suppress("FunctionName")
class AuthPath(
    private val deeplinkIntentFactory: DeeplinkIntentFactory,
) : BasePath<DeepLinkResult>(
        "m/login",
        "m/register",
    ) {
    override fun resolve(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment,
    ): DeepLinkResult {
        val target =
            if (env.isAuthenticated()) {
                DeepLinkTarget.BottomTab(
                    tab = MainRoute.NavigationTabId.EXPLORE,
                )
            } else {
                DeepLinkTarget.Screen(
                    route = LoginRoute.Default(),
                    tab = null,
                )
            }

        // Both branches set requiresAuth to false, so the result never asks for authentication,
        // even when the target is the login screen.
        return DeepLinkResult(
            generatedIntent = deeplinkIntentFactory.createDeepLinkIntent(target, uri.toString()),
            requiresAuth = false,
        )
    }
}
