/*
 * Renders the wallet benefits pill through the WalletPillComposableProvider contract by turning a
 * generic UiModel into WalletBenefitsCommunicationPill arguments. The extra overload takes a bare
 * message and leaves showRightIcon to the pill's default.
 */
package com.zendemex.features.customerwallet.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zendemex.core.customerwallet.api.WalletPillComposableProvider
import com.zendemex.core.customerwallet.model.WalletPillUiModel
import com.zendemex.base.presentation.model.UiModel

import timber.log.Timber

class WalletBenefitsCommunicationPillProvider : WalletPillComposableProvider {

    @Composable
    override fun ProvideComposable(modifier: Modifier, uiModel: UiModel, onClick: () -> Unit) {
        // Any other UiModel subtype draws nothing at all and only logs an error, so the caller
        // sees an empty slot.
        if (uiModel is WalletPillUiModel) {
            WalletBenefitsCommunicationPill(
                modifier = modifier,
                message = uiModel.message,
                showRightIcon = uiModel.showRightIcon,
                onBannerClick = onClick
            )
        } else {
            Timber.e("WalletBenefitsCommunicationPillProvider not receiving an instance of WalletPillUiModel")
        }
    }

    @Composable
    fun ProvideComposable(modifier: Modifier, message: String, onClick: () -> Unit) =
        WalletBenefitsCommunicationPill(
            modifier = modifier,
            message = message,
            onBannerClick = onClick
        )
}
