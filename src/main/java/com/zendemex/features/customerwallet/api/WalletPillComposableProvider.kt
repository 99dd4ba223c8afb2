/*
 * Supplies a composable that draws a wallet pill UiModel and reports its clicks through onClick.
 */
package com.zendemex.features.customerwallet.api

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zendemex.base.presentation.model.UiModel

interface WalletPillComposableProvider {
    @Composable
    fun ProvideComposable(modifier: Modifier, model: UiModel, onClick: () -> Unit)
}
