/*
 * Bundles the warning's display model, the action it came from, and the dismiss and
 * navigateToMyMenu flags.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.warning.model

data class WarningState(
    val uiModel: WarningUiModel,
    val action: WarningAction,
    val dismiss: Boolean,
    val navigateToMyMenu: Boolean,
) {
    companion object {
        /**
         * Starts with both flags false and ENROLLMENT_SUCCESS as the action.
         */
        val EMPTY = WarningState(
            uiModel = WarningUiModel.EMPTY,
            action = WarningAction.ENROLLMENT_SUCCESS,
            dismiss = false,
            navigateToMyMenu = false
        )
    }
}
