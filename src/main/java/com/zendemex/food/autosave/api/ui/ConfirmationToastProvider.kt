package com.zendemex.food.autosave.api.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel

interface ConfirmationToastProvider {

    /**
     * Receives a MutableState, so the toast UI model can be changed by both the caller and this
     * composable; hasCta shows the view-cart action.
     */
    @Composable
    fun ProvideComposable(
        modifier: Modifier,
        uiModel: MutableState<ConfirmationToastUiModel?>,
        hasCta: Boolean,
        onViewCartClick: () -> Unit
    )
}
