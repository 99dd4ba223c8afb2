/*
 * Holds the data a box downgrade confirmation needs: the selected course count, the subscription
 * product type, the country, and a product type for each meal size.
 */
package com.zendemex.features.food.seamlessboxdowngrade.domain.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.subscription.repository.model.ProductType

data class BoxDowngradeConfirmationInfo(
    val mealSizeToProductTypeMap: Map<Int, @JvmSuppressWildcards ProductType>,
    val selectedCoursesCount: Int,
    val subscriptionProductType: ProductType,
    val country: Country,
)
