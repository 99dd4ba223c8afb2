/*
 * Converts a domain Menu into a HomeMenu by keeping its week and passing each retained course, in
 * its original order, to HomeRecipeDomainMapper.
 */
package com.zendemex.core.reactivationfuturemenu.domain.mapper

import com.zendemex.core.reactivationfuturemenu.domain.model.HomeMenu
import com.zendemex.core.reactivationfuturemenu.domain.model.HomeRecipe
import com.zendemex.domain.menu.model.Menu

/**
 * Maps [Menu] to [HomeMenu]. Will only contain the first [recipesToKeepPerWeek] recipes
 */
class FutureHomeMenuDomainMapper(private val homeRecipeDomainMapper: HomeRecipeDomainMapper) {
    /**
     * take keeps every course when the menu has fewer than the limit, so 2 courses with a limit of
     * 3 give 2 recipes; a limit of 0 gives an empty list and a negative one throws
     * IllegalArgumentException.
     */
    fun apply(item: Menu, recipesToKeepPerWeek: Int): HomeMenu {
        return HomeMenu(
            weekId = item.week,
            recipes = item.meals.courses.take(recipesToKeepPerWeek).map { course ->
                homeRecipeDomainMapper.apply(course)
            }
        )
    }
}
