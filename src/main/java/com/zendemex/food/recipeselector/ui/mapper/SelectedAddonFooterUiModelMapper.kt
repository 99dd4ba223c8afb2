/*
 * Turns an addon's selection info into the selected footer. That footer is a stepper showing the
 * local quantity, with the surcharge price as subtitle and remove and add selectors on either
 * side. Each selector stays visible but is enabled only when interaction is enabled and the
 * matching canDecrease or canIncrease flag is set. The localized quantity text serves as both
 * title and item accessibility, with the recipe name appended for the title's accessibility.
 */
package com.zendemex.food.recipeselector.ui.mapper

import com.zendemex.food.recipeselector.domain.model.EditableWeekRecipeSelectionInfo
import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel
import com.zendemex.food.surcharge.domain.model.AddonSurchargeInfo
import com.zendemex.food.surcharge.ui.mapper.AddonSurchargeUiModelMapper
import com.zendemex.food.surcharge.ui.model.SurchargeUiModel
import com.zendemex.localisation.StringProvider

class SelectedAddonFooterUiModelMapper(
    private val addonSurchargeMapper: AddonSurchargeUiModelMapper,
    private val stringProvider: StringProvider
) {

    fun map(
        recipeName: String,
        selection: EditableWeekRecipeSelectionInfo,
        addonSurchargeInfo: AddonSurchargeInfo?
    ): EditableRecipeFooterUiModel.Selected {
        val quantity = selection.local.quantity
        // The local quantity is passed as the format argument, so the text follows the local
        // count, not the remote one.
        val text = stringProvider.getString("my-deliveries-experiments.multiple-up.selected", quantity)
        // Missing surcharge info gives SurchargeUiModel.EMPTY, whose price becomes the subtitle.
        val surchargeUiModel = addonSurchargeInfo.getSurchargeUiModel()
        val increase = stringProvider.getString("increment.accessibility")
        val decrease = stringProvider.getString("decrement.accessibility")
        // isInteractionEnabled is checked together with each can flag, so turning interaction off
        // disables both selectors even when canDecrease or canIncrease is true.
        // EditableWeekAddonSelectionInfoMapper always sets it to true.
        return EditableRecipeFooterUiModel.Selected(
            stepperValue = quantity,
            servingAndPriceSubtitle = surchargeUiModel.price,
            leftSelector = EditableRecipeFooterUiModel.Selector(
                enabled = selection.isInteractionEnabled && selection.canDecrease,
                isVisible = true,
                accessibility = "$decrease, $recipeName",
                selectionIcon = EditableRecipeFooterUiModel.SelectionIcon.REMOVE
            ),
            rightSelector = EditableRecipeFooterUiModel.Selector(
                enabled = selection.isInteractionEnabled && selection.canIncrease,
                isVisible = true,
                accessibility = "$increase, $recipeName",
                selectionIcon = EditableRecipeFooterUiModel.SelectionIcon.ADD
            ),
            itemAccessibility = text,
            quantityTitle = text,
            quantityTitleAccessibility = "$text, $recipeName",
            isEnabled = selection.isInteractionEnabled
        )
    }

    private fun AddonSurchargeInfo?.getSurchargeUiModel() =
        this?.let(addonSurchargeMapper::apply) ?: SurchargeUiModel.EMPTY
}
