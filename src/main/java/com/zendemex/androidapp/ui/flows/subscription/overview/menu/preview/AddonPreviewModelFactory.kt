/*
 * Turns an add-on MenuRecipeUiModel into the EditableAddon action-button info for the preview
 * screen, copying button text, action state, surcharge and quantity data from the model and its
 * footer model. The three add-on counts come from the caller unchanged:
 * PreviewModelFactoryProvider passes the box limit, the group limit and their minimum as the count
 * available for selection. Unlike the meal factory, this one reads the surcharge from the footer
 * model rather than from the recipe model itself.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action.PreviewActionButtonInfo

class AddonPreviewModelFactory(
    private val model: MenuRecipeUiModel,
    private val numberOfAddonsAvailableForSelection: Int,
    private val numberOfAddonsAvailableForBox: Int,
    private val numberOfAddonsAvailableByGroup: Int
) : PreviewModelFactory {

    override fun createActionButtonPreviewInfo(): PreviewActionButtonInfo = PreviewActionButtonInfo.EditableAddon(
        recipeId = model.recipeId,
        purchaseButtonTextRes = model.addMealAndModularityFooterUiModel.addButtonText,
        purchaseButtonTextAccessibilityRes = model.addMealAndModularityFooterUiModel.addButtonTextAccessibility,
        purchaseButtonActionState = model.addMealAndModularityFooterUiModel.actionState,
        quantity = model.quantity,
        subtitleText = model.title,
        surchargeModel = model.addMealAndModularityFooterUiModel.surchargeModel,
        quantityNumberStepperItems = model.quantityNumberStepperItems,
        numberOfAddonsAvailableForSelection = numberOfAddonsAvailableForSelection,
        numberOfAddonsAvailableForBox = numberOfAddonsAvailableForBox,
        numberOfAddonsAvailableByGroup = numberOfAddonsAvailableByGroup,
        groupId = model.groupType,
        quantitiesToSurchargesModes = model.quantitiesToSurchargesModel,
        soldOutState = model.shouldShowAsSoldOut
    )
}
