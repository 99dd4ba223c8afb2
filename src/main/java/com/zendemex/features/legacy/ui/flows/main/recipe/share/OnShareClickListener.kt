/*
 * Receives the id of a recipe the user asked to share.
 */
package com.zendemex.features.legacy.ui.flows.main.recipe.share

interface OnShareClickListener {

    fun onShareClick(recipeId: String)

}
