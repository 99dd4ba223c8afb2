/*
 * Adds the charge info banner to a lazy list as a single item and draws it through the given
 * provider only when the model differs from ChargeInfoBannerUiModel.EMPTY.
 */
package com.zendemex.food.editableordersummary.ui.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zendemex.chargebanner.api.ui.model.ChargeInfoBannerUiModel
import com.zendemex.chargebanner.api.ui.view.ChargeInfoBannerProvider
import com.zendemex.design.foundation.ZestSpacing

fun LazyListScope.chargeInfoBanner(
    chargeInfoBannerUiModel: ChargeInfoBannerUiModel,
    chargeInfoBannerProvider: ChargeInfoBannerProvider
) {
    // The item is added even for EMPTY, so the list always keeps this slot and only its content
    // stays blank.
    item {
        if (chargeInfoBannerUiModel != ChargeInfoBannerUiModel.EMPTY) {
            chargeInfoBannerProvider.ProvideComposable(
                modifier = Modifier
                    .padding(ZestSpacing.small_2)
                    .testTag("tag_charge_banner_component"),
                chargeInfoBannerUiModel
            )
        }
    }
}
