package com.zendemex.androidapp.ui.flows.subscription.overview.menu.pcbd.model

import com.zendemex.domain.menu.model.RecipeItem

/**
 * Wraps one menu RecipeItem for the Pcbd list.
 */
data class PcbdItem(
    val recipeItem: RecipeItem
)
