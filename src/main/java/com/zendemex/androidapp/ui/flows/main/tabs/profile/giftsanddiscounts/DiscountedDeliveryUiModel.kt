/*
 * Carries the text shown for one delivery's discount, plus a flag for whether that discount is
 * applied.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts

import com.zendemex.base.presentation.model.UiModel

data class DiscountedDeliveryUiModel(
    val deliveryName: String,
    val discountValue: String,
    val voucherStatus: String,
    val isApplied: Boolean
) : UiModel
