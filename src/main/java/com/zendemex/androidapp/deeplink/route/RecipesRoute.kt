/*
 * Opens the explore tab on either a single recipe's details or the full recipe list, without
 * requiring sign-in.
 */
package com.zendemex.androidapp.deeplink.route

import com.zendemex.androidapp.deeplink.DeepLinkResult
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class RecipesRoute(
    private val deepLinksIntentFactory: DeepLinksIntentFactory
) : BaseHfRoute(
    "recipes/all",
    "recipes/:recipeId"
) {
    override fun run(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        // Keeps only the text after the last hyphen, so "lemon-chicken-a1b2" yields "a1b2". A
        // value with no hyphen is kept whole, and the result is null when params lacks recipeId.
        val recipeId = params["recipeId"]?.substringAfterLast('-')

        // Any non-null recipeId, even an empty one, selects the details screen; only a missing one
        // falls back to the recipe list.
        return DeepLinkResult(
            generatedIntent = deepLinksIntentFactory.createMainIntent(
                context = env.context,
                deepLink = recipeId?.let { DeepLink.ExploreTab.OpenRecipeDetails(recipeId) }
                    ?: DeepLink.ExploreTab.OpenRecipesList()
            ),
            requiresAuth = false
        )
    }
}
