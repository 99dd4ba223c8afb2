/*
 * Holds one recipe entry for the cook-it section, with flags for showing the cook-it and nutrition
 * actions, its recipe tag info and an optional, privately held list of modular addons.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.model

import com.zendemex.domain.menu.model.ModularAddon
import com.zendemex.domain.menu.recipeitem.model.RecipeItem
import com.zendemex.domain.menu.recipeitem.model.RecipeTagInfo

data class CookItItem(
    val recipeItem: RecipeItem,
    val showCookIt: Boolean,
    val showNutrition: Boolean,
    private val pairingList: List<ModularAddon>?,
    val recipeTagsInfo: List<RecipeTagInfo>
)
