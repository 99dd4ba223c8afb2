/*
 * Holds a subscription's product type and its applied coupon code.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts.usecase

import com.zendemex.domain.subscription.repository.model.ProductType

data class DiscountItem(val subscriptionProduct: ProductType, val couponCode: String)
