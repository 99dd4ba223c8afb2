/*
 * Groups the yellow banner text, the green banner model, and the urgency flag and copy into one
 * UiModel. EMPTY nests GreenPromoBannerUiModel.EMPTY, so every part starts blank or off.
 */
package com.zendemex.core.reactivationsection.ui.model

import com.zendemex.base.presentation.model.UiModel

internal data class ReactivationPromoBannerUiModel(
    val yellowPromoBannerText: String,
    val greenPromoBannerUiModel: GreenPromoBannerUiModel,
    val isPromoUrgencyBannerEnabled: Boolean,
    val promoUrgencyCopy: String
) : UiModel {

    companion object {
        val EMPTY = ReactivationPromoBannerUiModel(
            yellowPromoBannerText = "",
            greenPromoBannerUiModel = GreenPromoBannerUiModel.EMPTY,
            isPromoUrgencyBannerEnabled = false,
            promoUrgencyCopy = ""
        )
    }
}
