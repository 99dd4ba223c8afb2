/*
 * Converts a raw delivery into the domain CustomerDelivery, keeping date and week unchanged and
 * passing the recipes through RecipeMapper.
 */
package com.zendemex.core.customercomplaints.data.mapper

import com.zendemex.core.customercomplaints.data.model.CustomerDeliveryRaw
import com.zendemex.core.customercomplaints.domain.model.CustomerDelivery

class CustomerDeliveryMapper(
    private val recipeMapper: RecipeMapper
) {
    fun apply(customerDeliveryRaw: CustomerDeliveryRaw): CustomerDelivery =
        CustomerDelivery(
            deliveryDate = customerDeliveryRaw.deliveryDate,
            recipes = customerDeliveryRaw.recipes.filterNot {
                it.isDropShip
            }.map(recipeMapper::apply),
            week = customerDeliveryRaw.week
        )
}
