/*
 * Groups one-shot UI events into one value with a nullable slot per kind of event, where null
 * means nothing of that kind is pending. Because this is a data class, copy can fill one slot
 * while keeping the rest.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ShowSnackbar
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ShowToast

data class CookItSingleEvents(
    val showToast: ShowToast?,
    val showSnackbar: ShowSnackbar?,
    val scrollToPosition: ScrollToPosition?,
    val showRecipePreview: ShowRecipePreview?,
    val showRecipeDetails: ShowRecipeDetails?,
    val showCookingSteps: ShowCookingSteps?,
    val showNutritionalCard: ShowNutritionalCard?,
    val showNutritionalCardError: ShowNutritionalCardError?
) {
    companion object {
        /**
         * Starting value, with every event slot empty.
         */
        val INITIAL_STATE = CookItSingleEvents(
            showToast = null,
            showSnackbar = null,
            scrollToPosition = null,
            showRecipePreview = null,
            showRecipeDetails = null,
            showCookingSteps = null,
            showNutritionalCard = null,
            showNutritionalCardError = null
        )
    }
}
