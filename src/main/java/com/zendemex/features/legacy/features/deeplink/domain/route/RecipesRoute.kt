/*
 * Serves two patterns: "recipes/all" opens the explore tab's recipe list, and "recipes/:recipeId"
 * opens a recipe's details using the id cut from the slug.
 */
package com.zendemex.features.legacy.features.deeplink.domain.route

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.Environment

class RecipesRoute(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BaseHfRoute(
    "recipes/all",
    "recipes/:recipeId"
) {

    override fun run(uri: DeepLinkUri, params: Map<String, String>, env: Environment): DeepLinkResult {
        // The recipe id is the part of the slug after the last '-'
        val intent = params["recipeId"]?.substringAfterLast('-')?.let {
            deeplinkIntentFactory.createMainIntent(DeepLink.ExploreTab.OpenRecipeDetails(it))
        } ?: run {
            deeplinkIntentFactory.createMainIntent(DeepLink.ExploreTab.OpenRecipesList)
        }
        return DeepLinkResult(intent, false)
    }
}
