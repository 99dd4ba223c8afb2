/*
 * Holds everything one editable order-summary row shows: addon identity, recipe, name, two price
 * lines, an image and a number stepper with per-button state, accessibility text and click
 * callbacks.
 */
package com.zendemex.menu.editableordersummary.ui.model

import com.zendemex.design.component.numberstepper.ButtonState
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper

/**
 * The click lambdas are private with no-op defaults, yet they still count in the generated equals,
 * compared by reference.
 */
data class EditableOrderSummaryListEntryUiModel(
    val addonType: String,
    val addonSku: String,
    val addonSelectedQuantity: Int,
    val recipeId: String,
    val name: String,
    val price: AnnotatedStringWrapper,
    val priceLineTwo: AnnotatedStringWrapper,
    val imageUrl: String,
    val stepperValue: Int,
    val increaseButtonState: ButtonState,
    val increaseButtonAccessibility: String? = null,
    private val onIncreaseButtonClick: () -> Unit = {},
    val decreaseButtonState: ButtonState,
    val decreaseButtonAccessibility: String? = null,
    private val onDecreaseButtonClick: () -> Unit = {}
) {
    companion object Tag
}
