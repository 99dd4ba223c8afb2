/*
 * Bundles one recipe item with its recipe tag info and an optional list of modular add-ons that is
 * kept private to the class.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.model

import com.zendemex.domain.menu.model.ModularAddon
import com.zendemex.domain.menu.recipeitem.model.RecipeItem
import com.zendemex.domain.menu.recipeitem.model.RecipeTagInfo

data class PcbdItem(
    val recipeItem: RecipeItem,
    private val pairingList: List<ModularAddon>?,
    val recipeTagsInfo: List<RecipeTagInfo>,
)
