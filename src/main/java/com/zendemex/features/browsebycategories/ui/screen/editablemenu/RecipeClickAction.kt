/*
 * Forwards a recipe click to the analytics listener, tagged with the root screen and followed by
 * the recipe id and the UI element string from the caller.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu

import com.zendemex.core.browsebycategories.widgets.categoriescarousel.model.BrowseClickActionInfo
import com.zendemex.features.browsebycategories.ui.analytics.event.BrowseByCategoriesTrackingEvent
import com.zendemex.features.browsebycategories.ui.screen.SharedAnalyticsActionListener

internal class RecipeClickAction(
    private val listener: SharedAnalyticsActionListener
) : (BrowseClickActionInfo, String, String) -> Unit {
    override fun invoke(clickInfo: BrowseClickActionInfo, recipeId: String, uiElement: String) {
        // Category and subcategory ids and the parent position fall back to their defaults
        listener.onRecipeClick(
            BrowseClickActionInfo(
                subscriptionPreset = clickInfo.subscriptionPreset,
                categoryLabel = clickInfo.categoryLabel,
                subcategoryLabel = clickInfo.subcategoryLabel,
                position = clickInfo.position
            ),
            BrowseByCategoriesTrackingEvent.Screen.Root,
            recipeId,
            uiElement
        )
    }
}
