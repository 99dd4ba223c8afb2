/*
 * Turns a cached past-deliveries entry into the API domain model. It maps every meal and addon of
 * each week through the shared RecipeMenuDomainMapper and carries the next-week value over
 * unchanged.
 */
package com.zendemex.features.pastdeliveries.data.mapper

import com.zendemex.data.menu.mapper.RecipeMenuDomainMapper
import com.zendemex.features.pastdeliveries.data.model.PastDeliveriesCacheEntry
import com.zendemex.food.pastdeliveries.api.domain.model.PastDeliveries
import com.zendemex.food.pastdeliveries.api.domain.model.PastDelivery

class PastDeliveriesDomainMapper(
    private val recipeMenuDomainMapper: RecipeMenuDomainMapper,
) {
    fun toPastDeliveries(pastDeliveriesCacheEntry: PastDeliveriesCacheEntry) =
        PastDeliveries(
            weeks = pastDeliveriesCacheEntry.pastDeliveriesRaw.weeks.map { pastDeliveryRaw ->
                PastDelivery(
                    week = pastDeliveryRaw.week,
                    meals = pastDeliveryRaw.meals.map { recipeMenuDomainMapper.apply(it) },
                    addons = pastDeliveryRaw.addons?.map { recipeMenuDomainMapper.apply(it) },
                )
            },
            nextWeek = pastDeliveriesCacheEntry.pastDeliveriesRaw.nextWeek,
        )
}
