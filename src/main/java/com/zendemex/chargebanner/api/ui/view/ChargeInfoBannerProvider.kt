/*
 * A provider renders a ChargeInfoBannerUiModel with the given modifier as a composable.
 */
package com.zendemex.chargebanner.api.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zendemex.chargebanner.api.ui.model.ChargeInfoBannerUiModel

interface ChargeInfoBannerProvider {

    @Composable
    fun ProvideComposable(modifier: Modifier, uiModel: ChargeInfoBannerUiModel)
}
