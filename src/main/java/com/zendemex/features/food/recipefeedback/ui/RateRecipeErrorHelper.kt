/*
 * Picks the localised text for a failed rating: a NetworkException gets the no-internet message,
 * and any other error gets the generic rating error.
 */
package com.zendemex.features.food.recipefeedback.ui

import com.zendemex.errors.NetworkException
import com.zendemex.localisation.StringProvider

class RateRecipeErrorHelper(private val stringProvider: StringProvider) {
    fun getMessage(error: Throwable) = if (error is NetworkException) {
        stringProvider.getString("errorMessage.noInternet.snackbar")
    } else {
        stringProvider.getString("ratePopup.rateError")
    }
}
