/*
 * Accepts Explore tab deep links and converts them at once into processed links inside an
 * already-completed Single, keeping only the recipe id where there is one.
 */
package com.zendemex.features.legacy.ui.flows.main.deeplink.processor

import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.androidapp.ui.flows.main.ProcessedDeepLink
import io.reactivex.rxjava3.core.Single

class ExploreDeepLinksProcessor : DeepLinksProcessor() {
    override fun canHandle(deepLink: DeepLink): Boolean = deepLink is DeepLink.ExploreTab

    override fun process(deepLink: DeepLink): Single<ProcessedDeepLink> {
        return Single.just(
            when {
                // process does not check canHandle, so any other Explore subtype, or a link from
                // another tab, falls through to ProcessedDeepLink.None.
                deepLink is DeepLink.ExploreTab.OpenRecipesList -> ProcessedDeepLink.ExploreTab.OpenRecipesList
                deepLink is DeepLink.ExploreTab.OpenRecipeDetails ->
                    ProcessedDeepLink.ExploreTab.OpenRecipeDetails(deepLink.recipeId)
                else -> ProcessedDeepLink.None
            }
        )
    }
}
