/*
 * Builds a HomeMenu for the menu's week. Its recipes are the selected courses followed by the
 * selected addons, each mapped by the recipe mapper.
 */
package com.zendemex.features.legacy.features.home.domain.mappers

import com.zendemex.core.reactivationfuturemenu.domain.mapper.HomeRecipeDomainMapper
import com.zendemex.core.reactivationfuturemenu.domain.model.HomeMenu
import com.zendemex.domain.menu.model.Menu

class HomeMenuDomainMapper(private val recipeMapper: HomeRecipeDomainMapper) {

    fun apply(item: Menu): HomeMenu = HomeMenu(
        weekId = item.week,
        recipes = getSelectedCourses(item).plus(getSelectedAddons(item))
    )

    private fun getSelectedCourses(menu: Menu) =
        menu.meals.courses
            .filter { it.isSelected }
            .map(recipeMapper::apply)

    private fun getSelectedAddons(menu: Menu) =
        menu.extras.addons
            .filter { it.isSelected && !it.isPseudoCategory }
            .map(recipeMapper::apply)
}
