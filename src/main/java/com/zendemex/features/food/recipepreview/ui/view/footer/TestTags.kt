/*
 * Holds fixed test tags for the recipe preview footer's add-meal footer and selection bar, all
 * tied to the "recipe_preview" screen name. It is internal, so only code in this module sees it.
 */
package com.zendemex.features.food.recipepreview.ui.view.footer

import com.zendemex.design.component.selectionbar.SelectionBarTestTags
import com.zendemex.food.recipeselector.ui.model.AddMealFooterTestTags

internal object TestTags {
    val addMealFooterTestTags = AddMealFooterTestTags("recipe_preview")
    /**
     * Each tag joins a fixed prefix directly to "recipe_preview" with no separator, e.g.
     * "TAG_SELECTION_BAR_TITLE" plus "recipe_preview".
     */
    val selectionBarTestTags = SelectionBarTestTags(
        component = "TAG_SELECTION_BAR_COMPONENTrecipe_preview",
        title = "TAG_SELECTION_BAR_TITLErecipe_preview",
        subtitle = "TAG_SELECTION_BAR_SUBTITLErecipe_preview",
        decreaseButton = "TAG_SELECTION_BAR_DECREASE_BUTTONrecipe_preview",
        increaseButton = "TAG_SELECTION_BAR_INCREASE_BUTTONrecipe_preview",
        decreaseIcon = "TAG_SELECTION_BAR_DECREASE_ICONrecipe_preview",
        increaseIcon = "TAG_SELECTION_BAR_INCREASE_ICONrecipe_preview"
    )
}
