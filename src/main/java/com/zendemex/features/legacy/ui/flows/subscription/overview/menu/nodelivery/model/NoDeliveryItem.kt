/*
 * Wraps one recipe with its optional add-on pairings and resolved tag info; the pairings stay
 * private yet still count in equals and copy.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.model

import com.zendemex.domain.menu.model.ModularAddon
import com.zendemex.domain.menu.recipeitem.model.RecipeItem
import com.zendemex.domain.menu.recipeitem.model.RecipeTagInfo

data class NoDeliveryItem(
    val recipeItem: RecipeItem,
    private val pairingList: List<ModularAddon>?,
    val recipeTagsInfo: List<RecipeTagInfo>
)
