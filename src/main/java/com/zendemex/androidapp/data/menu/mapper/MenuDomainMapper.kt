/*
 * Builds the domain Menu from a MenuRaw. Extras are mapped first because their modularity add-ons
 * feed the meal mapping, and the resulting courses plus the extras' add-ons then feed category
 * mapping, so this order of steps has to be kept.
 */
package com.zendemex.androidapp.data.menu.mapper

import com.zendemex.androidapp.data.menu.datasource.model.MenuRaw
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.model.browsebycategories.CategoriesToBrowse

class MenuDomainMapper(
    private val extrasDomainMapper: ExtrasDomainMapper,
    private val mealsDomainMapper: MealsDomainMapper,
    private val recipeCollectionsDomainMapper: RecipeCollectionsDomainMapper,
    private val categoriesDomainMapper: CategoriesDomainMapper
) {

    fun toDomain(raw: MenuRaw, preselect: Boolean): Menu {
        // Selected meals come first; the sorted list is what reaches the meal mapping and
        // therefore the order of courses.
        val sortedMeals = raw.meals.sortedWith(MealsSortComparator())
        val extras = extrasDomainMapper.apply(raw.addOns)
        val mealsData =
            MealsData(
                sortedMeals,
                raw.modularity,
                extras.modularityAddons,
                raw.mealsReady ?: false,
                raw.mealsPreselected ?: false
            )
        val course = mealsDomainMapper.apply(mealsData, preselect)
        // Recipe collections are built from the unsorted raw.meals, not from sortedMeals.
        val recipeCollections =
            recipeCollectionsDomainMapper.applyFromMeals(raw.collections, raw.meals)
        // A null categories field yields CategoriesToBrowse.EMPTY instead of calling the
        // categories mapper.
        val categories = raw.categories?.let {
            categoriesDomainMapper.apply(
                it,
                course.courses,
                extras.addons
            )
        } ?: CategoriesToBrowse.EMPTY
        return Menu(
            raw.id,
            raw.week,
            course,
            extras,
            recipeCollections,
            categories
        )
    }
}
