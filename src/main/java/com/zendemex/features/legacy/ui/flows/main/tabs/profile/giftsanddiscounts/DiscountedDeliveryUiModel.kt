/*
 * Holds display strings for a discounted delivery, plus whether that discount is applied.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts

import com.zendemex.base.presentation.model.UiModel

data class DiscountedDeliveryUiModel(
    val deliveryName: String,
    val discountValue: String,
    val voucherStatus: String,
    val isApplied: Boolean,
) : UiModel
