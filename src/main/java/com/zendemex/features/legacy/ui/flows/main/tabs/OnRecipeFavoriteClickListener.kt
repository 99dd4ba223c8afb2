/*
 * Receives the id of a recipe whose favourite control was tapped.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs

interface OnRecipeFavoriteClickListener {
    fun onFavouriteClick(recipeId: String)
}
