package com.zendemex.food.autosave.api.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel

interface ConfirmationToastProvider {

    /**
     * Receives a MutableState, so the toast UI model can be changed by both the caller and this
     * composable; isSaved picks the variant.
     */
    @Composable
    fun ProvideComposable(
        modifier: Modifier,
        state: MutableState<ConfirmationToastUiModel>,
        isSaved: Boolean,
        onClick: () -> Unit
    )
}
