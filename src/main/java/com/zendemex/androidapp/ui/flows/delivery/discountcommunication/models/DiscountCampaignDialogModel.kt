/*
 * Describes which discount campaign dialog the UI should show: a one-time variant, a multi-week
 * variant, or None, which carries no data.
 */
package com.zendemex.androidapp.ui.flows.delivery.discountcommunication.models

import androidx.annotation.DrawableRes
import com.zendemex.base.presentation.model.UiModel

sealed class DiscountCampaignDialogModel : UiModel {

    data class OneTime(
        @DrawableRes val iconId: Int,
        val title: String,
        val description: String,
        val buttonTitle: String,
        val isPositiveButton: Boolean,
        val homeBannerTitle: String,
        val homeBannerDescription: String,
        val closeButtonAccessibilityLabel: String
    ) : DiscountCampaignDialogModel()

    /**
     * Field for field the same as OneTime, so only the subtype tells consumers which campaign kind
     * to render.
     */
    data class MultiWeek(
        @DrawableRes val iconId: Int,
        val title: String,
        val description: String,
        val buttonTitle: String,
        val isPositiveButton: Boolean,
        val homeBannerTitle: String,
        val homeBannerDescription: String,
        val closeButtonAccessibilityLabel: String
    ) : DiscountCampaignDialogModel()

    object None : DiscountCampaignDialogModel()
}
