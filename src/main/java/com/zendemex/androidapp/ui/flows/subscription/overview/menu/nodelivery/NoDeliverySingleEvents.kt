/*
 * Holds the pending one-shot events of the no-delivery screen, with one nullable slot per kind of
 * event, where null means nothing to handle; as a data class, copy can fill one slot and keep the
 * others.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ShowToast

data class NoDeliverySingleEvents(
    val showToast: ShowToast?,
    val showRecipeDetails: ShowRecipeDetails?,
    val showNextEditableWeek: ShowNextEditableWeek?,
    val showRecipePreview: ShowRecipePreview?,
    val scrollToPosition: ScrollToPosition?
) {
    companion object {
        /**
         * Starting value, with every slot empty.
         */
        val INITIAL_STATE = NoDeliverySingleEvents(
            showToast = null,
            showRecipeDetails = null,
            showNextEditableWeek = null,
            showRecipePreview = null,
            scrollToPosition = null
        )
    }
}
