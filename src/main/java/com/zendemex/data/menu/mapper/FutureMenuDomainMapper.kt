/*
 * Builds a domain Menu from a raw menu by running the extras, meals and collections mappers in
 * turn. Extras must be mapped first because its modularity add-ons are passed through MealsData,
 * where MealsDomainMapper pairs them with courses. Collections are mapped from the raw collections
 * together with the raw meals, and categories to browse are always set to the empty value.
 */
package com.zendemex.data.menu.mapper

import com.zendemex.data.menu.datasource.model.MenuRaw
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.model.browsebycategories.CategoriesToBrowse

class FutureMenuDomainMapper(
    private val extrasDomainMapper: ExtrasDomainMapper,
    private val mealsDomainMapper: MealsDomainMapper,
    private val recipeCollectionsDomainMapper: RecipeCollectionsDomainMapper
) {
    fun toDomain(raw: MenuRaw): Menu {
        val extras = extrasDomainMapper.apply(raw.addOns, raw.week, raw.id)
        val modularAddOns = extras.modularityAddons
        val mealsData = MealsData(
            mealsRaw = raw.meals,
            modularity = raw.modularity,
            modularityAddOns = modularAddOns,
            mealsReady = raw.mealsReady ?: false,
            mealsPreselected = raw.mealsPreselected ?: false
        )
        val meals = mealsDomainMapper.apply(mealsData)
        val collections = recipeCollectionsDomainMapper.applyFromMeals(raw.collections, raw.meals)
        val categoriesToBrowse = CategoriesToBrowse.EMPTY

        return Menu(
            id = raw.id,
            week = raw.week,
            meals = meals,
            extras = extras,
            collections = collections,
            categoriesToBrowse = categoriesToBrowse
        )
    }
}
