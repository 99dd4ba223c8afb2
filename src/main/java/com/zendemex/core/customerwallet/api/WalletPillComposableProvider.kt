/*
 * Contract for drawing a wallet pill in Compose from a UiModel, reporting taps through onClick.
 */
package com.zendemex.core.customerwallet.api

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zendemex.base.presentation.model.UiModel

interface WalletPillComposableProvider {

    @Composable
    fun ProvideComposable(modifier: Modifier, uiModel: UiModel, onClick: () -> Unit)
}
