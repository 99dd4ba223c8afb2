/*
 * Turns login and register links into a screen choice that depends on whether the user is already
 * signed in, and wraps the resulting intent in a DeepLinkResult.
 */
package com.zendemex.androidapp.deeplink.route

import com.zendemex.androidapp.deeplink.DeepLinkResult
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.androidapp.util.NavigationTabId
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class AuthRoute(
    private val deepLinksIntentFactory: DeepLinksIntentFactory
) : BaseHfRoute("m/login", "m/register") {

    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        val intent = with(deepLinksIntentFactory) {
            // Signed-in users go straight to the explore tab's recipe list. Everyone else gets the
            // combined intent with the explore tab preselected and shouldUpdateScreen off.
            when (env.isAuthenticated) {
                true -> createMainIntent(env.context, DeepLink.ExploreTab.OpenRecipesList())
                false -> createCombinedIntent(env.context, shouldUpdateScreen = false, initialTabId = NavigationTabId.EXPLORE)
            }
        }
        return DeepLinkResult(intent, false)
    }
}
