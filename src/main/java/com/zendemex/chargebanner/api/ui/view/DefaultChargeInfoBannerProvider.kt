/*
 * Supplies the standard banner by passing the model and modifier straight to
 * ChargeBannerComponent, which takes them in the opposite order.
 */
package com.zendemex.chargebanner.api.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zendemex.chargebanner.api.ui.model.ChargeInfoBannerUiModel

class DefaultChargeInfoBannerProvider : ChargeInfoBannerProvider {
    @Composable
    override fun ProvideComposable(modifier: Modifier, uiModel: ChargeInfoBannerUiModel) {
        ChargeBannerComponent(uiModel, modifier)
    }
}
