/*
 * Wraps a recipe id as a single-use event that opens the recipe details.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.rate

import com.zendemex.androidapp.ui.flows.mvibase.SingleEvent

class ShowRecipeDetails(private val recipeId: String) : SingleEvent<String>(recipeId) {

    override fun equals(other: Any?): Boolean = super.equals(other)

    /**
     * The consumed flag is part of the hash, so consuming the event changes its hash even though
     * the id stays the same.
     */
    override fun hashCode(): Int = recipeId.hashCode() * 31 + isConsumed.hashCode()

    override fun toString(): String = "ShowRecipeDetails(recipeId=$recipeId)"
}
