/*
 * Converts a cached past-deliveries entry into the domain PastDeliveries model. Each raw week
 * keeps its week value, and its meals and addons pass one by one through RecipeMenuDomainMapper.
 * nextWeek is copied as is, while menuId, errors and the entry's referenceWeekId are not carried
 * over.
 */
package com.zendemex.androidapp.data.pastdeliveries.datasource.mapper

import com.zendemex.androidapp.data.menu.mapper.RecipeMenuDomainMapper
import com.zendemex.androidapp.data.pastdeliveries.datasource.model.PastDeliveriesCacheEntry
import com.zendemex.domain.pastdeliveries.model.PastDeliveries
import com.zendemex.domain.pastdeliveries.model.PastDelivery

class PastDeliveriesDomainMapper(private val recipeMenuDomainMapper: RecipeMenuDomainMapper) {
    fun toPastDeliveries(pastDeliveriesCacheEntry: PastDeliveriesCacheEntry): PastDeliveries {
        return PastDeliveries(
            weeks = pastDeliveriesCacheEntry.pastDeliveriesRaw.weeks.map { pastDeliveryRaw ->
                PastDelivery(
                    week = pastDeliveryRaw.week,
                    meals = pastDeliveryRaw.meals.map(recipeMenuDomainMapper::apply),
                    addons = pastDeliveryRaw.addons?.map(recipeMenuDomainMapper::apply)
                )
            },
            nextWeek = pastDeliveriesCacheEntry.pastDeliveriesRaw.nextWeek
        )
    }
}
