/*
 * Pairs a subscription's id and description with a coupon code that stays private to equality and
 * toString.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts

import com.zendemex.base.presentation.model.UiModel

data class SubscriptionForDiscountUiModel(
    val subscriptionId: String,
    val description: String,
    private val couponCode: String,
) : UiModel
