/*
 * Contract mapping a possibly null list of menu tags into recipe tag info entries.
 */
package com.zendemex.food.recipetags.api.domain.mapper

import com.zendemex.domain.menu.model.RecipeMenu
import com.zendemex.domain.menu.recipeitem.model.RecipeTagInfo

interface AddonTagsInfoMapper {
    fun apply(tagsList: List<RecipeMenu.Tag>?): List<RecipeTagInfo>
}
