/*
 * Pairs one discount item with one voucher state, shown together.
 */
package com.zendemex.features.giftsanddiscounts.ui.model

import com.zendemex.base.presentation.model.UiModel

data class ActiveDiscountsUiModel(
    val discountItem: DiscountItemUiModel,
    val voucherItem: VoucherUiModel,
) : UiModel
