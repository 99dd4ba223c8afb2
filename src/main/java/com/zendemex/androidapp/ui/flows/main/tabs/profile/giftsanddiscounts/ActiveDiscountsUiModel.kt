/*
 * Pairs a discount with its voucher state; each discounts list row binds one.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts

import com.zendemex.base.presentation.model.UiModel

data class ActiveDiscountsUiModel(
    val discountItem: DiscountItemUiModel,
    val voucherItem: VoucherUiModel
) : UiModel
