/*
 * Logs the error under the tag ErrorHandler, then returns a localized message chosen by the
 * error's type: no connection, server error or a generic retry message.
 */
package com.zendemex.food.cookingsteps

import com.zendemex.errors.NetworkException
import com.zendemex.errors.ServerException
import com.zendemex.localisation.StringProvider
import timber.log.Timber

class RecipeCookingStepsErrorHandler(
    private val stringProvider: StringProvider
) {

    fun getErrorMessage(error: Throwable): String {
        Timber.tag("ErrorHandler").e(error)

        // is checks also match subclasses, and any other throwable falls through to the generic
        // message.
        return when (error) {
            is NetworkException -> {
                stringProvider.getString("SYDALIO_NO_INTERNET_CONNECTION")
            }
            is ServerException -> {
                stringProvider.getString("SYDALIO_SERVER_ERROR_OCCURRED")
            }
            else -> {
                stringProvider.getString("toast_error_has_occurred_try_later")
            }
        }
    }
}
