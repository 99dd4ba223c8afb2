/*
 * Maps the route source that opened the recipe preview to an analytics screen source: MENU gives
 * meals product details and ADDONS gives addons product details.
 */
package com.zendemex.features.food.recipepreview.ui.view

import com.zendemex.food.analytics.ScreenSource
import com.zendemex.food.analytics.ScreenSourceProvider
import com.zendemex.route.RecipePreviewFragmentRoute

class RecipePreviewScreenSourceProvider(private val source: RecipePreviewFragmentRoute.Source) :
    ScreenSourceProvider {
    override fun screenSource(): ScreenSource {
        return when (source) {
            RecipePreviewFragmentRoute.Source.MENU -> {
                ScreenSource.PRODUCT_DETAILS_MEALS
            }

            RecipePreviewFragmentRoute.Source.ADDONS -> {
                ScreenSource.PRODUCT_DETAILS_ADDONS
            }

            else -> {
                // Any other Source value is reported as UNKNOWN.
                ScreenSource.UNKNOWN
            }
        }
    }
}
