/*
 * One-shot event carrying a recipe id whose details should open; hashCode mixes the id with
 * isConsumed, so the hash changes once the event is consumed.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.androidapp.ui.flows.mvibase.SingleEvent

class ShowRecipeDetails(private val recipeId: String) : SingleEvent<String>(recipeId) {

    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun hashCode(): Int = recipeId.hashCode() * 31 + isConsumed.hashCode()

    override fun toString(): String = "ShowRecipeDetails(recipeId=$recipeId)"
}
