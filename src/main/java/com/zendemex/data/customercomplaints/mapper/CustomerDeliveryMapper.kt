/*
 * Turns a raw delivery into its domain form, keeping only recipes that are not drop-ship and
 * mapping each through the recipe mapper.
 */
package com.zendemex.data.customercomplaints.mapper

import com.zendemex.data.customercomplaints.model.CustomerDeliveryRaw
import com.zendemex.core.customercomplaints.domain.model.CustomerDelivery

/**
 * Filtering runs before mapping, so drop-ship recipes never reach the recipe mapper. A delivery of
 * only drop-ship recipes yields an empty list. Date and week are copied without defaults.
 */
class CustomerDeliveryMapper(
    private val recipeMapper: RecipeMapper,
) {

    /**
     * Converts a [CustomerDeliveryRaw] into a [CustomerDelivery], leaving out drop-ship recipes.
     */
    fun apply(customerDeliveryRaw: CustomerDeliveryRaw): CustomerDelivery =
        CustomerDelivery(
            deliveryDate = customerDeliveryRaw.deliveryDate,
            recipes = customerDeliveryRaw.recipes
                .filterNot { it.isDropShip }
                .map { recipeMapper.apply(it) },
            week = customerDeliveryRaw.week,
        )
}
