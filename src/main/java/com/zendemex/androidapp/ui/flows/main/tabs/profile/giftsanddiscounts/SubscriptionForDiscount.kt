/*
 * Immutable UI model that pairs a subscription id and description with a coupon code.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts

import com.zendemex.base.presentation.model.UiModel

data class SubscriptionForDiscount(
    val subscriptionId: String,
    val description: String,
    val couponCode: String
) : UiModel
