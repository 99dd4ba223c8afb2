/*
 * Assembles a domain Menu from a raw menu. Extras are mapped first because their modularity
 * add-ons go into MealsData for MealsDomainMapper, together with the raw meals, modularity data
 * and the ready and preselected flags (null read as false). Collections are derived from the raw
 * meals, and categoriesToBrowse is left EMPTY.
 */
package com.zendemex.androidapp.data.menu.mapper

import com.zendemex.androidapp.data.menu.datasource.model.MenuRaw
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.model.browsebycategories.CategoriesToBrowse

class FutureMenuDomainMapper(
    private val extrasDomainMapper: ExtrasDomainMapper,
    private val mealsDomainMapper: MealsDomainMapper,
    private val recipeCollectionsDomainMapper: RecipeCollectionsDomainMapper,
) {

    fun toDomain(menuRaw: MenuRaw, isModularityEnabled: Boolean): Menu = menuRaw.let {
        val extrasMapped = extrasDomainMapper.apply(it.addOns)
        val mealsData = MealsData(
            mealsRaw = it.meals,
            modularity = it.modularity,
            modularityAddOns = extrasMapped.modularityAddons,
            mealsReady = it.mealsReady ?: false,
            mealsPreselected = it.mealsPreselected ?: false
        )
        Menu(
            id = it.id,
            week = it.week,
            meals = mealsDomainMapper.apply(mealsData, isModularityEnabled),
            extras = extrasMapped,
            collections = recipeCollectionsDomainMapper.applyFromMeals(it.collections, it.meals),
            categoriesToBrowse = CategoriesToBrowse.EMPTY,
        )
    }
}
