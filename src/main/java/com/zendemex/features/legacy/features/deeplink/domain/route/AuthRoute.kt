/*
 * Maps the login and register deep links to the explore tab, choosing the intent by whether the
 * environment reports the user as signed in.
 */
package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.base.navigation.route.MainRoute
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class AuthRoute(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BaseHfRoute("m/login", "m/register") {

    override fun run(uri: DeepLinkUri, params: Map<String, String>, env: Environment): DeepLinkResult {
        // Signed-in users go straight to the recipes list, while others get a combined intent on
        // the explore tab with false as its second argument.
        val intent = if (env.isAuthenticated) {
            deeplinkIntentFactory.createMainIntent(DeepLink.ExploreTab.OpenRecipesList)
        } else {
            deeplinkIntentFactory.createCombinedIntent(MainRoute.NavigationTabId.EXPLORE, false)
        }

        return DeepLinkResult(
            generatedIntent = intent,
            requiresAuth = false,
        )
    }
}
