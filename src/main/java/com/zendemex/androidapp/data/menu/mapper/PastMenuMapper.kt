/*
 * Converts old-format raw menus into PastMenu objects, copying id, week and paused state and
 * turning each raw course into a PastCourse whose recipe goes through the injected RecipeMapper;
 * the list overload maps every entry in order.
 */
package com.zendemex.androidapp.data.menu.mapper

import com.zendemex.androidapp.data.menu.datasource.model.MenuRawOld
import com.zendemex.domain.deprecated.PastCourse
import com.zendemex.domain.deprecated.PastMenu
import com.zendemex.food.recipe.api.data.mapper.RecipeMapper

class PastMenuMapper(
    private val recipeMapper: RecipeMapper
) {

    fun toDomain(list: List<MenuRawOld>): List<PastMenu> =
        list.map { toDomain(it) }

    fun toDomain(raw: MenuRawOld): PastMenu {
        val courses = raw.courses.map { course ->
            PastCourse(
                isSelected = course.isSelected,
                recipe = recipeMapper.toDomain(course.recipe)
            )
        }

        return PastMenu(
            id = raw.id,
            weekId = raw.week,
            isPaused = raw.paused,
            courses = courses
        )
    }
}
