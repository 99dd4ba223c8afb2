/*
 * Holds the data that decides the extra meals promo card: whether it is enabled or closed, the
 * subscription's meal count and product handle, and product types.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.model

import com.zendemex.domain.subscription.repository.model.ProductType

data class ExtraMealsPromoCardInfo(
    val isExtraMealsPromoCardEnabled: Boolean,
    val isExtraMealsPromoCardClosed: Boolean,
    val productType: Map<Int, ProductType>,
    val subscriptionMeals: Int,
    val subscriptionProductHandle: String
)
