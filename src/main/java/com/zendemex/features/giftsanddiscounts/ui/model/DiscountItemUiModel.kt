/*
 * Holds a product description and coupon code, both empty unless given.
 */
package com.zendemex.features.giftsanddiscounts.ui.model

import com.zendemex.base.presentation.model.UiModel

data class DiscountItemUiModel(
    val productDescription: String = "",
    val couponCode: String = "",
) : UiModel
