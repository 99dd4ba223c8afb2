/*
 * Defines what the discount campaign dialog can show: nothing at all, or one of two variants that
 * carry the same eight fields for the modal (icon, title, description, button) and for the home
 * banner.
 */
package com.zendemex.features.legacy.ui.flows.delivery.discountcommunication.models

import com.zendemex.base.presentation.model.UiModel

sealed class DiscountCampaignDialogModel : UiModel {
    /**
     * Stands for the case where no campaign dialog is shown; it carries no data.
     */
    object None : DiscountCampaignDialogModel()

    data class MultiWeek(
        val iconId: Int,
        val title: String,
        val description: String,
        val buttonTitle: String,
        val isPositiveButton: Boolean,
        val homeBannerTitle: String,
        val homeBannerDescription: String,
        val closeButtonAccessibilityLabel: String
    ) : DiscountCampaignDialogModel()

    data class OneTime(
        val iconId: Int,
        val title: String,
        val description: String,
        val buttonTitle: String,
        val isPositiveButton: Boolean,
        val homeBannerTitle: String,
        val homeBannerDescription: String,
        val closeButtonAccessibilityLabel: String
    ) : DiscountCampaignDialogModel()
}
