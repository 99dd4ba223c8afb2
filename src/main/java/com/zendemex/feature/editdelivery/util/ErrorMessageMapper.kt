/*
 * Logs a throwable and turns it into a localised message from StringProvider. Network and server
 * failures each get their own string, and any other throwable falls back to a generic try-later
 * message.
 */
package com.zendemex.feature.editdelivery.util

import com.zendemex.errors.NetworkException
import com.zendemex.errors.ServerException
import com.zendemex.localisation.StringProvider
import timber.log.Timber

class ErrorMessageMapper(private val stringProvider: StringProvider) {

    fun apply(throwable: Throwable): String {
        Timber.e(throwable)
        return when (throwable) {
            is NetworkException -> stringProvider.getString("SYDALIO_NO_INTERNET_CONNECTION")
            is ServerException -> stringProvider.getString("SYDALIO_SERVER_ERROR_OCCURRED")
            else -> stringProvider.getString("toast_error_has_occurred_try_later")
        }
    }
}
