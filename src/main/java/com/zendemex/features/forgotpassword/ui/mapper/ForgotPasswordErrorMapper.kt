/*
 * Turns a failure into a localised message that the forgot-password screen can show.
 */
package com.zendemex.features.forgotpassword.ui.mapper

import com.zendemex.errors.NetworkException
import com.zendemex.errors.ServerException
import com.zendemex.localisation.StringProvider

class ForgotPasswordErrorMapper(
    private val stringProvider: StringProvider,
) {

    /**
     * Checks the two specific exception types first; any other throwable falls back to the generic
     * try-later text.
     */
    fun getErrorMessage(error: Throwable) = when (error) {
        is NetworkException -> stringProvider.getString("SYDALIO_NO_INTERNET_CONNECTION")
        is ServerException -> stringProvider.getString("SYDALIO_SERVER_ERROR_OCCURRED")
        else -> stringProvider.getString("toast_error_has_occurred_try_later")
    }
}
