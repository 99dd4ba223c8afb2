/*
 * Turns any Throwable into a localised message for the user, chosen by exception type, and falls
 * back to a generic error string for every other type.
 */
package com.zendemex.core.editdelivery.util

import com.zendemex.errors.NetworkException
import com.zendemex.errors.ServerException
import com.zendemex.localisation.StringProvider
import timber.log.Timber

class ErrorMessageMapper(private val stringProvider: StringProvider) {

    fun apply(throwable: Throwable): String {
        // The error is logged before mapping, so it still reaches the log even though callers only
        // get the string.
        Timber.e(throwable)
        return when (throwable) {
            is NetworkException -> stringProvider.getString("SYDALIO_NO_INTERNET_CONNECTION")
            is ServerException -> stringProvider.getString("SYDALIO_SERVER_ERROR_OCCURRED")
            else -> stringProvider.getString("toast_error_has_occurred_try_later")
        }
    }
}
