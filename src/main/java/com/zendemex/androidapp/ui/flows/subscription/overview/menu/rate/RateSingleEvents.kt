/*
 * Holds the four one-shot events of the rate screen in one value, each of them nullable. A null
 * field means that event is not pending.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.rate

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ShowToast

data class RateSingleEvents(
    val showToast: ShowToast?,
    val showRecipePreview: ShowRecipePreview?,
    val showRecipeDetails: ShowRecipeDetails?,
    val showRateDialog: ShowRateDialog?
) {
    companion object {
        /**
         * Starting value, with no event pending.
         */
        val INITIAL_STATE = RateSingleEvents(
            showToast = null,
            showRecipePreview = null,
            showRecipeDetails = null,
            showRateDialog = null
        )
    }
}
