/*
 * Builds a NewMenuModel from a raw menu. Meals, each modularity entry and add-ons each go through
 * their own injected mapper, and id and week are copied unchanged.
 */
package com.zendemex.androidapp.domain.menu.bff.mapper.bfftomenu

import com.zendemex.androidapp.data.bff.datasource.model.MenuRaw
import com.zendemex.androidapp.domain.menu.bff.model.NewMenuModel

class BffToNewMenuDomainMapper(
    private val extrasDomainMapper: ExtrasDomainMapper,
    private val mealsDomainMapper: MealsDomainMapper,
    private val modularityDomainMapper: ModularityDomainMapper
) {
    fun apply(item: MenuRaw): NewMenuModel {
        // A null mealsReady counts as not ready, so hasData is false.
        val meals = mealsDomainMapper.apply(
            MealsData(
                description = item.meals,
                hasData = item.mealsReady ?: false
            )
        )
        // A missing modularity list becomes an empty list, so the model never holds null here.
        val modularities = item.modularity?.map { modularityItem ->
            modularityDomainMapper.apply(modularityItem)
        } ?: emptyList()
        val extras = extrasDomainMapper.apply(item.addOns)
        return NewMenuModel(
            id = item.id,
            week = item.week,
            meals = meals,
            extras = extras,
            modularities = modularities
        )
    }
}
