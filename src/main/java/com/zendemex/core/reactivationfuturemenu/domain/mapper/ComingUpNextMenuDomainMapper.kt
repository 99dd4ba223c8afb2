/*
 * Turns a domain Menu into a HomeMenu, keeping its week and mapping only the leading courses
 * through HomeRecipeDomainMapper.
 */
package com.zendemex.core.reactivationfuturemenu.domain.mapper

import com.zendemex.core.reactivationfuturemenu.domain.model.HomeMenu
import com.zendemex.domain.menu.model.Menu

class ComingUpNextMenuDomainMapper(private val homeRecipeDomainMapper: HomeRecipeDomainMapper) {

    /**
     * take returns every course when recipeLimit exceeds their count; zero yields no recipes.
     */
    fun apply(item: Menu, recipeLimit: Int) = HomeMenu(
        weekId = item.week,
        recipes = item.meals.courses.take(recipeLimit).map { homeRecipeDomainMapper.apply(it) },
    )
}
