/*
 * Converts one raw menu response into the domain Menu. Meals, add-ons and modularity entries are
 * handed to three injected mappers, and this class keeps no state of its own.
 */
package com.zendemex.androidapp.domain.menu.bff.mapper.bfftomenu

import com.zendemex.androidapp.data.bff.datasource.model.MenuRaw
import com.zendemex.androidapp.domain.menu.bff.model.Menu

class BffToMenuDomainMapper(
    private val extrasDomainMapper: ExtrasDomainMapper,
    private val mealsDomainMapper: MealsDomainMapper,
    private val modularityDomainMapper: ModularityDomainMapper
) {
    fun apply(item: MenuRaw) = Menu(
        item.id,
        item.week,
        mealsDomainMapper.apply(MealsData(item.meals, item.mealsReady == true)),
        extrasDomainMapper.apply(item.addOns),
        item.modularity?.map { modularityDomainMapper.apply(it) } ?: emptyList()
    )
}
