/*
 * Wraps NutritionalCardRetryData in a single-use event that signals a nutritional card error.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit

import com.zendemex.androidapp.ui.flows.mvibase.SingleEvent

data class ShowNutritionalCardError(private val data: NutritionalCardRetryData) : SingleEvent<NutritionalCardRetryData>(data) {
    /**
     * Uses SingleEvent's own equals instead of the data class's generated equality.
     */
    override fun equals(other: Any?): Boolean = super.equals(other)

    override fun hashCode(): Int = data.hashCode() * 31 + isConsumed.hashCode()
}
