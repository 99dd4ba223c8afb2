/*
 * Defines a sealed set of layouts for the body of the delivery check-in bottom sheet. Each layout
 * fixes its own buttons and extra fields. Every variant shares an icon, a title and a description.
 * Subclasses that take the description as a plain String wrap it in an AnnotatedString without any
 * styling. Only SingleButtonUiModel accepts an AnnotatedString directly, so it alone can carry
 * styled text.
 */
package com.zendemex.features.deliverycheckin.ui.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The constructor is protected, so bodies can only be built through the nested subclasses.
 */
sealed class DeliveryCheckInBottomSheetBodyUiModel protected constructor(
    @DrawableRes val iconResourceId: Int,
    val title: String,
    val description: AnnotatedString
) {

    companion object {
        /**
         * Each entry carries a raw string key. Nothing here maps a raw value back to an entry, so
         * callers compare against raw themselves.
         */
        enum class InvokeActionType(val raw: String) {
            STACKED_INVOKE_ACTION_TYPE("two_stacked"),
            SUBMITTABLE_INVOKE_ACTION_TYPE("submittable")
        }
    }

    /**
     * This is the only variant whose description keeps styling, because it receives an
     * AnnotatedString unchanged.
     */
    class SingleButtonUiModel(
        iconResourceId: Int, title: String, description: AnnotatedString,
        val buttonUiModel: DeliveryCheckInBottomSheetButtonUiModel
    ) : DeliveryCheckInBottomSheetBodyUiModel(iconResourceId, title, description)

    /**
     * Holds a positive and a negative action, each shown as a button with an icon.
     */
    class TwoIconButtonsUiModel(
        iconResourceId: Int,
        title: String,
        description: String,
        val positiveActionButtonUiModel: DeliveryCheckInBottomSheetButtonUiModel,
        val negativeActionButtonUiModel: DeliveryCheckInBottomSheetButtonUiModel
    ) : DeliveryCheckInBottomSheetBodyUiModel(iconResourceId, title, AnnotatedString(description))

    /**
     * Holds an invoke action and a dismiss action as two stacked buttons.
     */
    class TwoStackedButtonsUiModel(
        iconResourceId: Int,
        title: String,
        description: String,
        val invokeActionButtonUiModel: DeliveryCheckInBottomSheetButtonUiModel,
        val dismissActionButtonUiModel: DeliveryCheckInBottomSheetButtonUiModel
    ) : DeliveryCheckInBottomSheetBodyUiModel(iconResourceId, title, AnnotatedString(description))

    /**
     * The description is empty; the UI shows the text field title, field and buttons below the
     * title instead.
     */
    class SubmittableTextUiModel(
        iconResourceId: Int,
        title: String,
        val textFieldTitle: String,
        val textFieldPlaceholder: String,
        val invokeActionButtonUiModel: DeliveryCheckInBottomSheetButtonUiModel,
        val dismissActionButtonUiModel: DeliveryCheckInBottomSheetButtonUiModel,
        val textFieldState: MutableState<TextFieldValue>
    ) : DeliveryCheckInBottomSheetBodyUiModel(iconResourceId, title, AnnotatedString(""))

    /**
     * Takes any number of buttons, and the list may be empty.
     */
    class MultipleStackedButtonsUiModel(iconResourceId: Int, title: String, description: String, val buttonUiModels: List<DeliveryCheckInBottomSheetButtonUiModel>) :
        DeliveryCheckInBottomSheetBodyUiModel(iconResourceId, title, AnnotatedString(description))

    /**
     * Icon, title and description come from the stack, which is drawn above the additional
     * section.
     */
    class MultipleStackedButtonsWithAdditionalSectionUiModel(
        val stack: MultipleStackedButtonsUiModel,
        val additionalDescription: String,
        val additionalButton: DeliveryCheckInBottomSheetButtonUiModel
    ) : DeliveryCheckInBottomSheetBodyUiModel(stack.iconResourceId, stack.title, stack.description)
}
