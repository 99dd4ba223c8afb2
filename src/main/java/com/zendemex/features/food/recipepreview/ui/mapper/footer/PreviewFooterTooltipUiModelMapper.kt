/*
 * Turns a meal-selection SelectionError into the tooltip shown beside the preview footer's
 * selector. Each known error kind maps to its own localized message, and every tooltip is
 * right-aligned. Only the add-on group-type and add-on limit errors insert a value into their
 * message. Any other SelectionError subtype yields SelectionTooltipUiModel.EMPTY.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.footer

import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.domain.menu.mapper.AddonCategoryDataHelper
import com.zendemex.food.mealselection.model.SelectionError
import com.zendemex.localisation.StringProvider

class PreviewFooterTooltipUiModelMapper(
    private val stringProvider: StringProvider,
    private val addonCategoryDataHelper: AddonCategoryDataHelper
) {

    /**
     * The else branch makes error subtypes without a mapping yield an empty tooltip instead of
     * failing, so new error kinds show nothing until a branch is added here.
     */
    fun apply(item: SelectionError): SelectionTooltipUiModel = when (item) {
        is SelectionError.SoldOut -> {
            SelectionTooltipUiModel(
                text = stringProvider.getString(
                    "myMenu.soldOut.tooltip"
                ),
                alignment = SelectionTooltipUiModel.TooltipAlignment.RIGHT
            )
        }

        is SelectionError.AddonBoxLimit -> {
            // Box-wide add-on limit uses a fixed message with no arguments.
            SelectionTooltipUiModel(
                text = stringProvider.getString(
                    "myMenu.addon.tooltip.maxAmountChosen"
                ),
                alignment = SelectionTooltipUiModel.TooltipAlignment.RIGHT
            )
        }

        is SelectionError.AddonGroupTypeLimit -> {
            // The group type is resolved to a display title by AddonCategoryDataHelper and
            // inserted into the category-limit message.
            SelectionTooltipUiModel(
                text = stringProvider.getString(
                    "myMenu.addon.tooltip.maxCategoryChosen",
                    addonCategoryDataHelper.getTitle(item.groupType)
                ),
                alignment = SelectionTooltipUiModel.TooltipAlignment.RIGHT
            )
        }

        is SelectionError.AddonLimit -> {
            // The error's quantity is inserted as the format argument, so the message shows the
            // per-product cap reached.
            SelectionTooltipUiModel(
                text = stringProvider.getString(
                    "myMenu.addon.tooltip.maxProductChosen",
                    item.quantity
                ),
                alignment = SelectionTooltipUiModel.TooltipAlignment.RIGHT
            )
        }

        is SelectionError.CourseBoxLimit -> {
            // Course box limit and per-course limit use separate string keys, neither with
            // arguments.
            SelectionTooltipUiModel(
                text = stringProvider.getString(
                    "multipleUp.tooltip.selection-limit-reached"
                ),
                alignment = SelectionTooltipUiModel.TooltipAlignment.RIGHT
            )
        }

        is com.zendemex.food.mealselection.model.SelectionError.CourseLimit -> {
            SelectionTooltipUiModel(
                text = stringProvider.getString(
                    "multipleUp.addButton.tooltip"
                ),
                alignment = SelectionTooltipUiModel.TooltipAlignment.RIGHT
            )
        }

        else -> SelectionTooltipUiModel.EMPTY
    }

    private companion object
}
