/*
 * Callback for a share request on the recipe with the given id.
 */
package com.zendemex.cookbookrecipes.share.ui

interface OnShareClickListener {
    fun onShareClick(recipeId: String)
}
