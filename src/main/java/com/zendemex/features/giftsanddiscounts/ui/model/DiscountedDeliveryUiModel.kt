/*
 * Display data for one delivery's discount; every field is required, none defaulted.
 */
package com.zendemex.features.giftsanddiscounts.ui.model

import com.zendemex.base.presentation.model.UiModel

data class DiscountedDeliveryUiModel(
    val deliveryName: String,
    val discountValue: String,
    val voucherStatus: String,
    val isApplied: Boolean,
) : UiModel
