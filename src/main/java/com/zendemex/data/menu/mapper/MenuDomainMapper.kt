/*
 * Converts a raw menu into the domain Menu by running four injected mappers in a fixed order,
 * because later steps consume earlier results. The extras result supplies modularity add-ons to
 * the meals mapping. The mapped courses and add-ons then feed the category mapping. Collections,
 * by contrast, are built from the raw meals rather than the mapped ones.
 */
package com.zendemex.data.menu.mapper

import com.zendemex.data.menu.datasource.model.MenuRaw
import com.zendemex.domain.menu.model.Extras
import com.zendemex.domain.menu.model.Meals
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.model.RecipeCollection
import com.zendemex.domain.menu.model.browsebycategories.CategoriesToBrowse

internal class MenuDomainMapper(
    private val extrasDomainMapper: ExtrasDomainMapper,
    private val mealsDomainMapper: MealsDomainMapper,
    private val recipeCollectionsDomainMapper: RecipeCollectionsDomainMapper,
    private val categoriesDomainMapper: CategoriesDomainMapper
) {

    fun toDomain(raw: MenuRaw): Menu {
        // Extras are mapped first because both the meals step and the categories step read from
        // its result.
        val addOns: Extras = extrasDomainMapper.apply(
            raw.addOns,
            raw.week,
            raw.id
        )
        // A missing flag counts as false, so the meals mapper is never handed an unknown ready or
        // preselected state.
        val mealsReady = raw.mealsReady ?: false
        val mealsPreselected = raw.mealsPreselected ?: false
        val meals: Meals = mealsDomainMapper.apply(
            MealsData(
                raw.meals,
                raw.modularity,
                addOns.modularityAddons,
                mealsReady,
                mealsPreselected
            )
        )
        val collections: List<RecipeCollection> =
            recipeCollectionsDomainMapper.applyFromMeals(
                raw.collections,
                raw.meals
            )
        // A null categories block yields CategoriesToBrowse.EMPTY instead of a null field on Menu.
        val categories = raw.categories?.let {
            categoriesDomainMapper.apply(it, meals.courses, addOns.addons)
        } ?: CategoriesToBrowse.EMPTY
        return Menu(
            id = raw.id,
            week = raw.week,
            meals = meals,
            extras = addOns,
            collections = collections,
            categoriesToBrowse = categories
        )
    }
}
