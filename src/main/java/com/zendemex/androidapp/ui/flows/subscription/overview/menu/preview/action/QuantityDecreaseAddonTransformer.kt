/*
 * Moves an addon's quantity one stepper entry down and gives the freed amount back to three
 * availability counters.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddMealAndModularityFooterUiModel

object QuantityDecreaseAddonTransformer {

    fun transform(model: PreviewActionButtonInfo.EditableAddon): PreviewActionButtonInfo.EditableAddon {
        val totalNumberOfAddonsSelected = model.quantity
        val index = model.quantityNumberStepperItems.indexOf(totalNumberOfAddonsSelected)
        // If the quantity is not in the stepper list (indexOf gives -1) or is already at the first
        // entry, the model is returned unchanged.
        if (index <= MINIMUM_ALLOWED_ADDONS_FOR_DECREMENT) return model

        val newTotalChosenQuantity = model.quantityNumberStepperItems[index - 1]
        // With stepper [0, 2, 4] at 4, the quantity moves to 2, and 2 is added back to
        // quantityCanBeSelected, the box count and the group count.
        val difference = totalNumberOfAddonsSelected - newTotalChosenQuantity
        val newAvailableAddonsQuantity = model.quantityCanBeSelected + difference
        val newNumberOfAddonsAvailableForBox = model.numberOfAddonsAvailableForBox + difference
        val newNumberOfAddonsAvailableByGroup = model.numberOfAddonsAvailableByGroup + difference
        return model.copy(
            quantity = newTotalChosenQuantity,
            actionState = getActionState(model.isSoldOut),
            quantityCanBeSelected = newAvailableAddonsQuantity,
            numberOfAddonsAvailableByGroup = newNumberOfAddonsAvailableByGroup,
            numberOfAddonsAvailableForBox = newNumberOfAddonsAvailableForBox
        )
    }

    private fun getActionState(isSoldOut: Boolean) = if (isSoldOut) {
        AddMealAndModularityFooterUiModel.ActionState.SOLD_OUT
    } else {
        AddMealAndModularityFooterUiModel.ActionState.ACTIVE
    }

    private const val MINIMUM_ALLOWED_ADDONS_FOR_DECREMENT = 0
}
