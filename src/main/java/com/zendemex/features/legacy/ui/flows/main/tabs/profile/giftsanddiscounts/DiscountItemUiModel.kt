/*
 * DiscountsAdapter shows the description as the title and, without a voucher, the coupon code.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts

import com.zendemex.base.presentation.model.UiModel

data class DiscountItemUiModel(
    val productDescription: String = "",
    val couponCode: String = ""
) : UiModel
