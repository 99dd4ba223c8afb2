/*
 * Models the drawer state as loading, dismissed after adding, or loaded with its UI model and an
 * optional toast.
 */
package com.zendemex.feature.food.customizationdrawer.ui.model

import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel

sealed class CustomizationDrawerState {
    data object Loading : CustomizationDrawerState()

    data object DismissedAfterAdding : CustomizationDrawerState()

    /**
     * isInitiated is private, yet it still counts in the data class's equals and hashCode.
     */
    data class Loaded(
        private val isInitiated: Boolean,
        val uiModel: CustomizationDrawerUiModel,
        val confirmationToastUiModel: ConfirmationToastUiModel?
    ) : CustomizationDrawerState()
}
