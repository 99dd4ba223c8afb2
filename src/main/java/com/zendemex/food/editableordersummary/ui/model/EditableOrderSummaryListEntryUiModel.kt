/*
 * Holds the display state of one row in an editable order summary: addon and recipe identifiers,
 * name, image, stepper value, increase and decrease button states, nudge, surcharge, servings and
 * key.
 */
package com.zendemex.food.editableordersummary.ui.model

import com.zendemex.design.component.numberstepper.ButtonState
import com.zendemex.food.recipecustomization.ui.model.CustomizationNudgeUiModel

/**
 * Click handlers default to no-ops and accessibility text to null; lambdas compare by reference,
 * so two rows are equal only when they share the same handler instances.
 */
data class EditableOrderSummaryListEntryUiModel(
    val addonType: String,
    val addonSku: String,
    val addonSelectedQuantity: Int,
    val recipeId: String,
    val name: String,
    val imageUrl: String,
    val stepperValue: Int,
    val increaseButtonState: ButtonState,
    val increaseButtonAccessibility: String? = null,
    val onIncreaseButtonClick: () -> Unit = {},
    val decreaseButtonState: ButtonState,
    val decreaseButtonAccessibility: String? = null,
    val onDecreaseButtonClick: () -> Unit = {},
    val customizationNudgeUiModel: CustomizationNudgeUiModel,
    val surchargeUiModel: ListEntrySurchargeUiModel = ListEntrySurchargeUiModel.EMPTY,
    val numberOfServings: String = "",
    val key: String = "",
) {
    companion object Tag
}
