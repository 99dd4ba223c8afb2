/*
 * Single-field wrapper that carries one RecipeItem in PcbdInfo's item list.
 */
package com.zendemex.androidapp.domain.subscription.menu.pcbd.model

import com.zendemex.androidapp.domain.subscription.model.RecipeItem

data class PcbdItem(
    val recipeItem: RecipeItem
)
