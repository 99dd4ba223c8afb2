package com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit

import com.zendemex.androidapp.ui.flows.mvibase.SingleEvent

/**
 * Delegates equality to SingleEvent, so data class equality on recipeId alone is not used.
 */
data class ShowCookingSteps(private val recipeId: String) : SingleEvent<String>(recipeId) {
    override fun equals(other: Any?): Boolean = super.equals(other)

    // Includes the consumed state so that consuming the event changes its hash
    override fun hashCode(): Int = recipeId.hashCode() * 31 + isConsumed.hashCode()
}
