/*
 * Turns an addon preview button into its first-added state by moving its quantity to the second
 * stepper entry and taking that amount from the selectable budget.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddMealAndModularityFooterUiModel

object AddAddonTransformer {

    fun transform(model: PreviewActionButtonInfo.EditableAddon): PreviewActionButtonInfo.EditableAddon =
        with(model) {
            // Index 1 needs a stepper list with at least two entries, or get throws.
            val newQuantity = quantityNumberStepperItems[INDEX_ADD_ADDON]
            val newAvailableByGroup = quantityCanBeSelected - newQuantity

            copy(
                quantity = newQuantity,
                quantityCanBeSelected = newAvailableByGroup,
                actionState = if (newAvailableByGroup == 0) {
                    AddMealAndModularityFooterUiModel.ActionState.LIMIT_REACHED
                } else {
                    AddMealAndModularityFooterUiModel.ActionState.ACTIVE
                }
            )
        }

    // Stepper position of the first quantity after adding an addon
    private const val INDEX_ADD_ADDON = 1
}
