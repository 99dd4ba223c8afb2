/*
 * Maps explore-tab deep links for the recipe list and for a recipe's details to their processed
 * forms, passing the recipe id through; both results are available at once.
 */
package com.zendemex.androidapp.deeplink.processor

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import io.reactivex.rxjava3.core.Single

class ExploreDeepLinksProcessor : DeepLinksProcessor() {

    override fun canHandle(deepLink: DeepLink): Boolean = deepLink is DeepLink.ExploreTab.OpenRecipesList ||
        deepLink is DeepLink.ExploreTab.OpenRecipeDetails

    /**
     * The whole when is wrapped in one Single.just, since no branch needs asynchronous work.
     */
    override fun process(deepLink: DeepLink): Single<ProcessedDeepLink> = Single.just(
        when (deepLink) {
            is DeepLink.ExploreTab.OpenRecipesList -> ProcessedDeepLink.ExploreTab.OpenRecipesList()
            is DeepLink.ExploreTab.OpenRecipeDetails -> ProcessedDeepLink.ExploreTab.OpenRecipeDetails(deepLink.recipeId)

            else -> ProcessedDeepLink.None
        }
    )
}
