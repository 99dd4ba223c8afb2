/*
 * Holds a discount's display text; both fields default to empty strings.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts

import com.zendemex.base.presentation.model.UiModel

data class DiscountItemUiModel(
    val productDescription: String = "",
    val couponCode: String = ""
) : UiModel
