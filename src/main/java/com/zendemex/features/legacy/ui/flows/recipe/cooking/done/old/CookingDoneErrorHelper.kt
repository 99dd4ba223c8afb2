/*
 * Turns a throwable into a localized message, chosen by whether it is a network error.
 */
package com.zendemex.features.legacy.ui.flows.recipe.cooking.done.old

import com.zendemex.errors.NetworkException
import com.zendemex.localisation.StringProvider

class CookingDoneErrorHelper(
    private val stringProvider: StringProvider
) {

    /**
     * A NetworkException yields the no-internet text; every other throwable yields the
     * rating-error text.
     */
    fun getMessage(error: Throwable): String {
        return if (error is NetworkException) {
            stringProvider.getString("errorMessage.noInternet.snackbar")
        } else {
            stringProvider.getString("ratePopup.rateError")
        }
    }

    companion object
}
