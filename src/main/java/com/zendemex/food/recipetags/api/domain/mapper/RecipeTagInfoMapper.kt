/*
 * Contract building a recipe tag info list from nullable menu tags and nullable modular addons,
 * given a preset string and optional tag ids to highlight.
 */
package com.zendemex.food.recipetags.api.domain.mapper

import com.zendemex.domain.menu.model.ModularAddon
import com.zendemex.domain.menu.model.RecipeMenu
import com.zendemex.domain.menu.recipeitem.model.RecipeTagInfo

interface RecipeTagInfoMapper {
    fun toRecipeTagInfo(
        tags: List<RecipeMenu.Tag>?,
        modularAddons: List<ModularAddon>?,
        preset: String,
        tagsIdsToHighlight: List<String>?,
    ): List<RecipeTagInfo>
}
