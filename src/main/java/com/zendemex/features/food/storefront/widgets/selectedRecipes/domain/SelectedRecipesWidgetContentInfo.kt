/*
 * Content info for the selected recipes widget, keyed by a week id string.
 */
package com.zendemex.features.food.storefront.widgets.selectedRecipes.domain

import com.zendemex.core.food.storefront.widget.domain.WidgetContentInfo

data class SelectedRecipesWidgetContentInfo(
    val weekId: String
) : WidgetContentInfo
