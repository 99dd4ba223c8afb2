/*
 * Holds one editable-order-summary call-to-action: styled text, an optional click label and icon,
 * an enabled flag, and a Type whose tag forms the test tag.
 */
package com.zendemex.menu.floatingcta.ui.model

import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper

data class EditableOrderSummaryCallToActionUiModel(
    val text: AnnotatedStringWrapper,
    val onClickLabel: String? = null,
    val iconRes: Int? = null,
    val type: Type,
    val isEnabled: Boolean
) {

    /**
     * AddMeal(2) and AddMeal(5) share the tag ending ADD_MEAL, because the index is not used.
     */
    val testTag: String
        get() = "TAG_EOS_CALL_TO_ACTION_COMPONENT_${type.tag}"

    sealed class Type(val tag: String) {
        data object SeamlessOneOff : Type("SEAMLESS_ONE_OFF")
        data object AddAddon : Type("ADD_ADDON")
        sealed class Error(tag: String) : Type(tag) {
            data class AddMeal(val index: Int) : Error("ADD_MEAL")
            data object AddMeals : Error("ADD_MEALS")
        }
    }
}
