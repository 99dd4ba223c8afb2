package com.zendemex.androidapp.ui.flows.home

import com.zendemex.androidapp.ui.flows.mvibase.SingleEvent

/**
 * One-shot request to open the recipe detail screen for this recipe id.
 */
data class ShowRecipeDetailEvent(private val recipeId: String) : SingleEvent<String>(recipeId) {

    /**
     * Equality is left to SingleEvent, so the data class's generated equals is never used.
     */
    override fun equals(other: Any?): Boolean = super.equals(other)

    // Includes the consumed state so consumed and pending events hash differently
    override fun hashCode(): Int = recipeId.hashCode() * 31 + isConsumed.hashCode()
}
