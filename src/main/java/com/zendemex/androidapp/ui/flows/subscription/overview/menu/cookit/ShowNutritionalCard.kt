/*
 * Wraps nutritional card data in a single-use event delivered to the UI.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit

import com.zendemex.androidapp.ui.flows.mvibase.SingleEvent

data class ShowNutritionalCard(private val data: CookItNutritionalCardData) : SingleEvent<CookItNutritionalCardData>(data) {
    override fun equals(other: Any?): Boolean = super.equals(other)

    /**
     * The payload hash times 31, plus the hash of the consumed flag.
     */
    override fun hashCode(): Int = data.hashCode() * 31 + isConsumed.hashCode()
}
