/*
 * Links a subscription to a coupon; only customerPlanId may be omitted, defaulting empty.
 */
package com.zendemex.features.giftsanddiscounts.ui.model

import com.zendemex.base.presentation.model.UiModel

data class SubscriptionForDiscountUiModel(
    val subscriptionId: String,
    val description: String,
    val couponCode: String,
    val customerPlanId: String = "",
) : UiModel
