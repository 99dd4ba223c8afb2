/*
 * Bundles the state for resizing a delivery: the week's product options, the chosen people and
 * meal counts with their upper meal bound, the price calculation and the country.
 */
package com.zendemex.feature.editdelivery.resize.domain.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.price.model.CalculationInfo
import com.zendemex.domain.subscription.repository.model.ProductOptions

data class ResizeDeliveryInfo(
    val defaultDeliveryDate: String,
    val productOptions: ProductOptions,
    val selectedNumberOfPeople: Int,
    val selectedNumberOfMeals: Int,
    val maxAllowedNumberOfMeals: Int,
    val calculationInfo: CalculationInfo,
    val country: Country
)
