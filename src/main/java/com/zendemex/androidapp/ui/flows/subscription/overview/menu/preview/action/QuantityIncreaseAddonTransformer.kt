/*
 * Moves an addon's quantity to the next value in its stepper list, subtracting the increase from
 * the selectable, per-box and per-group allowances.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddMealAndModularityFooterUiModel

/**
 * If increasing to the next stepper value would exceed the selectable limit, the quantity stays unchanged
 * and the action is marked as limit reached.
 * */
object QuantityIncreaseAddonTransformer {
    fun transform(model: PreviewActionButtonInfo.EditableAddon): PreviewActionButtonInfo.EditableAddon {
        var transformedAddon = model
        // indexOf gives -1 when the current quantity isn't in the list, so the next index becomes
        // 0 and the first stepper value is tried.
        val currentIndex = model.quantityNumberStepperItems.indexOf(model.quantity) + 1
        // Already at the last stepper value: the model comes back unchanged, with no limit state
        // set.
        if (currentIndex >= model.quantityNumberStepperItems.size) {
            return model
        } else {
            // Example: with steps [1, 2, 4] and quantity 2, the next value is 4, so the increase
            // is 2, not 1.
            val newQuantity = model.quantityNumberStepperItems[currentIndex].toInt()
            val quantityIncreaseBy = newQuantity - model.quantity
            // A step bigger than the remaining allowance changes only the action state; quantity
            // and all allowances stay as they were.
            if (quantityIncreaseBy > model.quantityCanBeSelected) {
                transformedAddon = model.copy(actionState = AddMealAndModularityFooterUiModel.ActionState.LIMIT_REACHED)
            } else if (quantityIncreaseBy == model.quantityCanBeSelected) {
                transformedAddon =
                    model.copy(
                        actionState = AddMealAndModularityFooterUiModel.ActionState.LIMIT_REACHED,
                        quantity = newQuantity,
                        quantityCanBeSelected = model.quantityCanBeSelected - quantityIncreaseBy,
                        numberOfAddonsAvailableForBox = model.numberOfAddonsAvailableForBox - quantityIncreaseBy,
                        numberOfAddonsAvailableByGroup = model.numberOfAddonsAvailableByGroup - quantityIncreaseBy
                    )
            } else if (quantityIncreaseBy < model.quantityCanBeSelected) {
                // A step that fits with room to spare is taken and leaves the action state as it
                // was.
                transformedAddon =
                    model.copy(
                        quantity = newQuantity,
                        quantityCanBeSelected = model.quantityCanBeSelected - quantityIncreaseBy,
                        numberOfAddonsAvailableForBox = model.numberOfAddonsAvailableForBox - quantityIncreaseBy,
                        numberOfAddonsAvailableByGroup = model.numberOfAddonsAvailableByGroup - quantityIncreaseBy
                    )
            }
            return transformedAddon
        }
    }
}
