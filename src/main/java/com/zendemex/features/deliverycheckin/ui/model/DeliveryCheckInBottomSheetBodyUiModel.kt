package com.zendemex.features.deliverycheckin.ui.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

sealed class DeliveryCheckInBottomSheetBodyUiModel protected constructor(
    @DrawableRes val iconResourceId: Int,
    val title: String,
    val description: AnnotatedString
) {

    companion object {
        /**
         * The raw strings are the external identifiers for each action type, so renaming an enum
         * constant leaves matching intact but editing raw does not.
         */
        enum class InvokeActionType(val raw: String) {
            STACKED_INVOKE_ACTION_TYPE("two_stacked"),
            SUBMITTABLE_INVOKE_ACTION_TYPE("submittable")
        }
    }

    class SingleButtonUiModel(
        iconResourceId: Int, title: String, description: AnnotatedString,
        val buttonUiModel: DeliveryCheckInBottomSheetButtonUiModel
    ) : DeliveryCheckInBottomSheetBodyUiModel(iconResourceId, title, description)

    /**
     * This type has no public or subclass constructor path from outside the sealed hierarchy, and
     * its button fields start as null and can only be set from inside the class.
     */
    class TwoIconButtonsUiModel protected constructor() : DeliveryCheckInBottomSheetBodyUiModel(
        0, "", AnnotatedString("")
    ) {

        var positiveActionButtonUiModel: DeliveryCheckInBottomSheetButtonUiModel? = null
            private set
        var negativeActionButtonUiModel: DeliveryCheckInBottomSheetButtonUiModel? = null
            private set
    }

    class TwoStackedButtonsUiModel(
        iconResourceId: Int,
        title: String,
        description: String,
        val invokeActionButtonUiModel: DeliveryCheckInBottomSheetButtonUiModel,
        val dismissActionButtonUiModel: DeliveryCheckInBottomSheetButtonUiModel
    ) : DeliveryCheckInBottomSheetBodyUiModel(iconResourceId, title, AnnotatedString(description))

    /**
     * The base icon, title and description here are 0 and empty, so the UI must read the nullable
     * text field and button properties instead.
     */
    class SubmittableTextUiModel protected constructor() : DeliveryCheckInBottomSheetBodyUiModel(
        0, "", AnnotatedString("")
    ) {
        var textFieldTitle: String? = null
            private set
        var textFieldPlaceholder: String? = null
            private set
        var invokeActionButtonUiModel: DeliveryCheckInBottomSheetButtonUiModel? = null
            private set
        var dismissActionButtonUiModel: DeliveryCheckInBottomSheetButtonUiModel? = null
            private set
        /**
         * This holds Compose state, so changes to the text field value trigger recomposition for
         * any reader of it.
         */
        var textFieldState: MutableState<TextFieldValue>? = null
            private set
    }

    class MultipleStackedButtonsUiModel(iconResourceId: Int, title: String, description: String, val buttonUiModels: List<DeliveryCheckInBottomSheetButtonUiModel>) :
        DeliveryCheckInBottomSheetBodyUiModel(iconResourceId, title, AnnotatedString(description))

    /**
     * Every section field starts as null, and callers must handle a missing stack or additional
     * button.
     */
    class MultipleStackedButtonsWithAdditionalSectionUiModel protected constructor() : DeliveryCheckInBottomSheetBodyUiModel(
        0, "", AnnotatedString("")
    ) {
        var stack: MultipleStackedButtonsUiModel? = null
            private set
        var additionalDescription: String? = null
            private set
        var additionalButton: DeliveryCheckInBottomSheetButtonUiModel? = null
            private set
    }
}
