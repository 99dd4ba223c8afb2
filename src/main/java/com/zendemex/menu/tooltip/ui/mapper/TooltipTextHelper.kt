/*
 * Maps a meal-selection error to localized tooltip text through the injected StringProvider,
 * choosing one string key for each error subtype it recognises.
 */
package com.zendemex.menu.tooltip.ui.mapper

import com.zendemex.food.mealselection.model.SelectionError
import com.zendemex.localisation.StringProvider

class TooltipTextHelper(private val stringProvider: StringProvider) {

    fun getTextForError(error: SelectionError): String {
        // The group-type and product limit errors pass their groupType or quantity as a format
        // argument to the string. Any subtype not matched here falls back to the remove-to-add
        // text.
        return when (error) {
            is SelectionError.AddonBoxLimit -> stringProvider.getString("myMenu.addon.tooltip.maxAmountChosen")
            is SelectionError.AddonGroupTypeLimit -> stringProvider.getString(
                "myMenu.addon.tooltip.maxCategoryChosen",
                error.groupType
            )

            is SelectionError.AddonLimit -> stringProvider.getString(
                "myMenu.addon.tooltip.maxProductChosen",
                error.quantity
            )

            is SelectionError.CourseLimit -> stringProvider.getString("multipleUp.tooltip.selection-limit-reached")
            is SelectionError.CourseBoxLimit -> stringProvider.getString("multipleUp.addButton.tooltip")
            is SelectionError.SoldOut -> stringProvider.getString("myMenu.soldOut.tooltip")
            else -> stringProvider.getString("myMenu.removeToAdd.tooltip")
        }
    }
}
