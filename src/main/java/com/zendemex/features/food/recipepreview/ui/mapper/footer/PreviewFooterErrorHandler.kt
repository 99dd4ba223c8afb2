/*
 * Picks the snackbar text for a failed rating: the no-internet message for a NetworkException, and
 * the generic rate error for any other throwable.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.footer

import com.zendemex.errors.NetworkException
import com.zendemex.localisation.StringProvider

class PreviewFooterErrorHandler(private val stringProvider: StringProvider) {
    fun getOnRateFailErrorMessage(throwable: Throwable) = if (throwable is NetworkException) {
        stringProvider.getString("errorMessage.noInternet.snackbar")
    } else {
        stringProvider.getString("ratePopup.rateError")
    }
}
