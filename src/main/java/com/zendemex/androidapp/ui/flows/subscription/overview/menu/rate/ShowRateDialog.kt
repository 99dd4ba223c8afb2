/*
 * Wraps the rating-dialog data as a single-use event, so the event is judged by its payload and
 * its consumed state.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.rate

import com.zendemex.androidapp.ui.flows.mvibase.SingleEvent
import com.zendemex.androidapp.ui.flows.recipe.rate.RateRecipeScreenData

class ShowRateDialog(private val data: RateRecipeScreenData) : SingleEvent<RateRecipeScreenData>(data) {

    override fun equals(other: Any?): Boolean = super.equals(other)

    /**
     * Mixes the payload hash and the consumed flag, so one payload yields two hashes: one before
     * it is consumed and one after.
     */
    override fun hashCode(): Int = data.hashCode() * 31 + isConsumed.hashCode()

    override fun toString(): String = "ShowRateDialog(data=$data)"
}
