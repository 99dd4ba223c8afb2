/*
 * Immutable holder for the subscription, selection and country data used by a box downgrade
 * confirmation; it has no logic beyond data-class equality and copying.
 */
package com.zendemex.menu.seamlessboxdowngrade.domain.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.subscription.repository.model.ProductType

data class BoxDowngradeConfirmationInfo(
    val mealSizeToProductTypeMap: Map<Int, ProductType>,
    val selectedCoursesCount: Int,
    val subscriptionProductType: ProductType,
    val isCopyChange: Boolean,
    val country: Country
)
