package com.zendemex.design.component.numberstepper

import androidx.compose.runtime.Immutable

/**
 * Test tags for NumberStepper component.
 *
 * @param root Test tag for the root container.
 * @param increaseButton Test tag for the increase button.
 * @param decreaseButton Test tag for the decrease button.
 * @param value Test tag for the value text field.
 */
@Immutable
data class NumberStepperTestTags(
    val root: String = "TAG_NUMBER_STEPPER_COMPONENT",
    val value: String = "TAG_NUMBER_STEPPER_VALUE",
    val increaseButton: String = "TAG_NUMBER_STEPPER_INCREASE_BUTTON",
    val decreaseButton: String = "TAG_NUMBER_STEPPER_DECREASE_BUTTON"
)
