/*
 * Turns a selection error into the tooltip shown on a recipe preview, reading each message from
 * the string provider by key. Every matched error gets its text right-aligned. An error type that
 * no branch names falls through to the empty tooltip model.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action

import com.zendemex.androidapp.model.SelectionError
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.usecases.AddonCategoryDataHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip.MyMenuTooltipDisplayHandler
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.tooltip.TooltipUiModel
import com.zendemex.i18n.StringProvider

class RecipePreviewTooltipMapper(
    private val stringProvider: StringProvider,
    private val addonCategoryDataHelper: AddonCategoryDataHelper
) {

    /**
     * Each branch is an is-check, so Kotlin smart-casts item and the branch can read that
     * subtype's own fields, such as groupType or quantity.
     */
    fun apply(item: SelectionError) = when {
        item is SelectionError.SoldOut -> TooltipUiModel(
            text = stringProvider.getString("myMenu.soldOut.tooltip"),
            tooltipAlignment = MyMenuTooltipDisplayHandler.TooltipAlignment.RIGHT
        )
        item is SelectionError.AddonBoxLimit -> TooltipUiModel(
            text =
            stringProvider.getString("myMenu.addon.tooltip.maxAmountChosen"),
            tooltipAlignment = MyMenuTooltipDisplayHandler.TooltipAlignment.RIGHT
        )
        // The addon helper's title for the error's group type is passed as the format argument, so
        // the message names the category whose limit was reached.
        item is SelectionError.AddonGroupTypeLimit -> TooltipUiModel(
            text = stringProvider.getString(
                "myMenu.addon.tooltip.maxCategoryChosen",
                addonCategoryDataHelper.getTitle(item.groupType)
            ),
            tooltipAlignment = MyMenuTooltipDisplayHandler.TooltipAlignment.RIGHT
        )
        // The error's own quantity is the format argument here, so a limit of 3 puts 3 into the
        // message text.
        item is SelectionError.AddonLimit -> TooltipUiModel(
            text = stringProvider.getString(
                "myMenu.addon.tooltip.maxProductChosen", item.quantity
            ),
            tooltipAlignment = MyMenuTooltipDisplayHandler.TooltipAlignment.RIGHT
        )
        // Both course errors read keys under multipleUp rather than myMenu, and neither passes a
        // format argument.
        item is SelectionError.CourseBoxLimit -> TooltipUiModel(
            text = stringProvider.getString(
                "multipleUp.tooltip.selection-limit-reached"
            ),
            tooltipAlignment = MyMenuTooltipDisplayHandler.TooltipAlignment.RIGHT
        )
        item is SelectionError.CourseLimit -> TooltipUiModel(
            text = stringProvider.getString(
                "multipleUp.addButton.tooltip"
            ),
            tooltipAlignment = MyMenuTooltipDisplayHandler.TooltipAlignment.RIGHT
        )

        else -> TooltipUiModel.EMPTY
    }
}
