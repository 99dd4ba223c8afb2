/*
 * Wraps a recipe id and its selection flag in a single-use event.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit

import com.zendemex.androidapp.ui.flows.mvibase.SingleEvent

data class ShowRecipeDetails(private val data: CookItRecipeDetailsData) : SingleEvent<CookItRecipeDetailsData>(data) {
    override fun equals(other: Any?): Boolean = super.equals(other)

    /**
     * Mixing in isConsumed means consuming the event changes this hash.
     */
    override fun hashCode(): Int = data.hashCode() * 31 + isConsumed.hashCode()
}
