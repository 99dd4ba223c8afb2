/*
 * Turns a failure from rating a recipe into a message for the user. If ErrorHandleUtils classes
 * the error as internet-related, it returns a no-connection text; otherwise it returns a generic
 * rating error.
 */
package com.zendemex.androidapp.ui.flows.recipe.rate

import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.i18n.StringProvider

class RateRecipeErrorHelper(
    private val stringProvider: StringProvider,
    private val errorHandleUtils: ErrorHandleUtils
) {

    fun getMessage(error: Throwable): String {
        return if (errorHandleUtils.isInternetError(error)) {
            stringProvider.getString(NO_CONNECTION_TEXT)
        } else {
            stringProvider.getString(GENERIC_ERROR_TEXT)
        }
    }

    companion object {
        /**
         * Both keys are looked up through StringProvider, not shown as written.
         */
        private const val GENERIC_ERROR_TEXT = "ratePopup.rateError"
        private const val NO_CONNECTION_TEXT = "errorMessage.noInternet.snackbar"
    }
}
