/*
 * Reports a recipe click to the shared analytics listener as coming from the parent category
 * screen. It passes on a trimmed copy of the click info along with the recipe id and UI element.
 */
package com.zendemex.features.browsebycategories.ui.screen.categorypage

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseClickActionInfo
import com.zendemex.features.browsebycategories.ui.analytics.event.BrowseByCategoriesTrackingEvent
import com.zendemex.features.browsebycategories.ui.screen.SharedAnalyticsActionListener

class RecipeClickLambda(private val listener: SharedAnalyticsActionListener) : (BrowseClickActionInfo, String, String) -> Unit {
    /**
     * recipeId and uiElement go through unchanged. Only the info object is rebuilt below, so any
     * field not set there reaches the listener as its default rather than the clicked value.
     */
    override fun invoke(
        info: BrowseClickActionInfo,
        recipeId: String,
        uiElement: String
    ) = listener.onRecipeClick(
        // Only labels and position are kept; category ids and parent position fall back to defaults
        BrowseClickActionInfo(
            subscriptionPreset = info.subscriptionPreset,
            categoryLabel = info.categoryLabel,
            subcategoryLabel = info.subcategoryLabel,
            position = info.position
        ),
        BrowseByCategoriesTrackingEvent.Screen.ParentCategory,
        recipeId,
        uiElement
    )
}
