/*
 * Converts any thrown error into a localised user-facing message and logs the error first. Network
 * and server exceptions get their own message keys, and every other error falls back to a generic
 * try-later message.
 */
package com.zendemex.features.personalinfo.ui.mapper

import com.zendemex.errors.NetworkException
import com.zendemex.errors.ServerException
import com.zendemex.localisation.StringProvider

import timber.log.Timber

class PersonalInfoErrorMapper constructor(
    private val stringProvider: StringProvider
) {
    fun apply(error: Throwable): String {
        Timber.tag(TAG).e(error)

        return stringProvider.getString(getKeyByError(error))
    }

    @Suppress("DEPRECATION")
    private fun getKeyByError(error: Throwable): String {
        // Matched with is, so subclasses of these exception types map to the same key.
        return when (error) {
            is NetworkException -> {
                "SYDALIO_NO_INTERNET_CONNECTION"
            }
            is ServerException -> {
                "SYDALIO_SERVER_ERROR_OCCURRED"
            }
            else -> {
                "toast_error_has_occurred_try_later"
            }
        }
    }

    companion object {
        private const val TAG = "PersonalInfoErrorHandler"
    }
}
