/*
 * Turns a rating failure into a localized message: a NetworkException gets the no-internet text,
 * and any other throwable gets the generic rating error.
 */
package com.zendemex.features.legacy.ui.flows.recipe.rate

import com.zendemex.errors.NetworkException
import com.zendemex.localisation.StringProvider

class RateRecipeErrorHelper(private val stringProvider: StringProvider) {

    fun getMessage(error: Throwable): String {
        return if (error is NetworkException) {
            stringProvider.getString("errorMessage.noInternet.snackbar")
        } else {
            stringProvider.getString("ratePopup.rateError")
        }
    }
}
