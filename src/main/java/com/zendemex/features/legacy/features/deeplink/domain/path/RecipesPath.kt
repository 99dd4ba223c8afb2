package com.zendemex.features.legacy.features.deeplink.domain.path

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.path.BasePath
import com.zendemex.androidapp.ui.flows.main.DeepLink

/**
 * Opens a recipe on the explore tab, or the recipe list when the link names none; the path form
 * of RecipesRoute.
 */
class RecipesPath(
    private val deeplinkIntentFactory: DeeplinkIntentFactory
) : BasePath<DeepLinkResult>(
    "recipes/all",
    "recipes/:recipeId"
) {
    override fun resolve(
        uri: DeepLinkUri,
        params: Map<String, String>,
        env: Environment
    ): DeepLinkResult {
        // The recipe id is the part of the slug after the last '-'
        val deepLink = params["recipeId"]?.substringAfterLast('-')?.let {
            DeepLink.ExploreTab.OpenRecipeDetails(it)
        } ?: DeepLink.ExploreTab.OpenRecipesList
        return DeepLinkResult(
            generatedIntent = deeplinkIntentFactory.createMainIntent(
                deepLink = deepLink,
                uri = uri.toString()
            ),
            requiresAuth = false
        )
    }
}
