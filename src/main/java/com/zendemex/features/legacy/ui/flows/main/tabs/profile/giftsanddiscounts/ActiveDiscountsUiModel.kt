/*
 * Pairs a discount's text with its voucher state as one DiscountsAdapter row.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts

import com.zendemex.base.presentation.model.UiModel

data class ActiveDiscountsUiModel(
    val discountItem: DiscountItemUiModel,
    val voucherItem: VoucherUiModel
) : UiModel
