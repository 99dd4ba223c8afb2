/*
 * Turns a login failure into a localized message for display. parseMessage logs the throwable and
 * starts from a generic fallback text. It replaces that text for network exceptions and for server
 * exceptions with status 401, 403 or 429. For 401 it hands the error body to
 * checkRevokedPasswordError, which reads it as JSON to tell a required password rotation apart
 * from plain bad credentials.
 */
package com.zendemex.features.legacy.ui.flows.login.error

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.zendemex.errors.NetworkException
import com.zendemex.errors.ServerException
import com.zendemex.localisation.StringProvider
import timber.log.Timber

class LoginErrorHandler(
    private val gson: Gson,
    private val stringProvider: StringProvider
) {

    companion object {
        private const val HTTP_STATUS_UNAUTHORIZED = 401
        private const val HTTP_STATUS_FORBIDDEN = 403
        private const val HTTP_STATUS_TOO_MANY_REQUESTS = 429
    }

    fun parseMessage(throwable: Throwable): String {
        Timber.e(throwable)
        // Kept when the throwable is neither handled type, or when a ServerException has another
        // status; for example, a 500 returns this text.
        var errorMessage = stringProvider.getString("toast_error_has_occurred_try_later")
        if (throwable is NetworkException) {
            errorMessage = stringProvider.getString("SYDALIO_NO_INTERNET_CONNECTION")
        } else if (throwable is ServerException) {
            when (throwable.code) {
                HTTP_STATUS_UNAUTHORIZED -> {
                    // A 401 can mean either wrong credentials or a password that must be rotated,
                    // so the body decides which message is shown.
                    errorMessage = checkRevokedPasswordError(throwable.errorBody)
                }
                HTTP_STATUS_FORBIDDEN -> errorMessage = stringProvider.getString("invalidCredentialsToast")
                HTTP_STATUS_TOO_MANY_REQUESTS -> errorMessage = stringProvider.getString("login.error.tooManyLoginAttempts")
            }
        }
        return errorMessage
    }

    private fun checkRevokedPasswordError(error: String?): String {
        // Gson yields null for a null or empty body; a body that is not a JSON object is treated
        // the same
        val revokedPasswordLoginError: RevokedPasswordLoginError? = try {
            gson.fromJson(
                error,
                RevokedPasswordLoginError::class.java
            )
        } catch (e: JsonParseException) {
            null
        }
        // Any body whose error field differs, including one with the field missing, falls back to
        // the same invalid-credentials text that a 403 gets.
        return if ("access_denied_password_must_be_rotated" == revokedPasswordLoginError?.error) {
            stringProvider.getString("login.error.revokePassword")
        } else {
            stringProvider.getString("invalidCredentialsToast")
        }
    }
}
