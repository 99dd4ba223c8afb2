/*
 * Turns failures from network calls into localized user messages, placeholder categories and log
 * entries. Each public method checks a Throwable in its own order: connectivity via NetworkHelper,
 * I/O-style errors via isInternetError, then Retrofit HttpException status codes. A generic
 * try-later string is the fallback, and 403 responses also get their error body logged.
 */
package com.zendemex.androidapp.util

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderType
import com.zendemex.i18n.StringProvider
import com.zendemex.system.services.NetworkHelper
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import javax.net.ssl.HttpsURLConnection
import retrofit2.HttpException
import timber.log.Timber

class ErrorHandleUtils(
    private val gson: Gson,
    private val networkHelper: NetworkHelper,
    private val stringProvider: StringProvider
) {

    /**
     * Returns true only when the error body is a JSON object whose "error_code" equals errorCode;
     * a null body, non-JSON text or missing key throws inside the try and yields false after a
     * debug log.
     */
    fun exceptionHasErrorCode(exception: HttpException, errorCode: String): Boolean {
        return try {
            val errorString = exception.response()?.errorBody()?.string()
            val element = gson.fromJson(errorString, JsonObject::class.java)["error_code"]
            element.asString == errorCode
        } catch (e: Exception) {
            Timber.d(e, TAG)
            false
        }
    }

    fun handleErrorThrowable(throwable: Throwable): String {
        Timber.e(throwable)
        // Connectivity is checked before the throwable's type, so while offline even an
        // HttpException is reported as no internet connection.
        return if (!networkHelper.hasNetworkConnection()) {
            stringProvider.getString("SYDALIO_NO_INTERNET_CONNECTION")
        } else {
            if (isInternetError(throwable)) {
                stringProvider.getString("SYDALIO_NO_INTERNET_CONNECTION")
            } else if (throwable is HttpException) {
                logForbiddenError(throwable)
                stringProvider.getString("SYDALIO_SERVER_ERROR_OCCURRED")
            } else {
                stringProvider.getString("toast_error_has_occurred_try_later")
            }
        }
    }

    fun getErrorPlaceholderType(throwable: Throwable): ErrorPlaceholderType {
        return when {
            throwable is HttpException -> ErrorPlaceholderType.BACKEND
            // HttpException is tested first, so a 500 response still maps to BACKEND even if the
            // device went offline afterwards.
            !networkHelper.hasNetworkConnection() || isInternetError(throwable) -> ErrorPlaceholderType.INTERNET
            else -> ErrorPlaceholderType.OTHER
        }
    }

    /**
     * Only 403 is logged; a null body logs a fixed note, a read failure logs an empty body, and
     * the HttpException is kept as the cause.
     */
    private fun logForbiddenError(e: HttpException) {
        if (e.code() == HttpsURLConnection.HTTP_FORBIDDEN) {
            val errorBody = try {
                e.response()?.errorBody()?.string() ?: "errorBody is null"
            } catch (e: IOException) {
                Timber.e(e)
                ""
            }
            Timber.e(Exception("Server error: $errorBody", e))
        }
    }

    fun parseErrorMessage(throwable: Throwable): String {
        var message = stringProvider.getString("toast_error_has_occurred_try_later")
        // UnknownHostException is itself an IOException, so this branch covers every IOException;
        // HTTP codes other than 401, 403 and 429 keep the generic default.
        when (throwable) {
            is UnknownHostException, is IOException -> {
                message = stringProvider.getString("SYDALIO_NO_INTERNET_CONNECTION")
            }
            is HttpException -> {
                when (throwable.code()) {
                    HttpsURLConnection.HTTP_UNAUTHORIZED, HttpsURLConnection.HTTP_FORBIDDEN -> {
                        message = stringProvider.getString("invalidCredentialsToast")
                    }
                    HTTP_TOO_MANY_REQUESTS -> {
                        message = stringProvider.getString("login.error.tooManyLoginAttempts")
                    }
                }
            }
        }
        Timber.e(throwable)
        return message
    }

    /**
     * Same mapping as handleErrorThrowable without the NetworkHelper check, so an offline
     * HttpException yields the server-error text.
     */
    fun getErrorMessage(error: Throwable): String {
        Timber.e(error)
        return when {
            isInternetError(error) -> stringProvider.getString("SYDALIO_NO_INTERNET_CONNECTION")
            error is HttpException -> {
                if (error.code() == HttpsURLConnection.HTTP_FORBIDDEN) {
                    val errorBody = try {
                        error.response()?.errorBody()?.string() ?: "errorBody is null"
                    } catch (e: IOException) {
                        Timber.e(e)
                        ""
                    }
                    Timber.e(Exception("Server error: $errorBody", error))
                }
                stringProvider.getString("SYDALIO_SERVER_ERROR_OCCURRED")
            }
            else -> stringProvider.getString("toast_error_has_occurred_try_later")
        }
    }

    /**
     * UnknownHostException and ConnectException subclass IOException, so this is true exactly for
     * IOException or TimeoutException; Retrofit's HttpException gives false.
     */
    fun isInternetError(error: Throwable): Boolean = when (error) {
        is UnknownHostException, is ConnectException, is TimeoutException,
        is IOException -> true
        else -> false
    }

    companion object {
        private const val TAG = "ErrorHandleUtils"
        /**
         * HttpsURLConnection defines no constant for status 429.
         */
        private const val HTTP_TOO_MANY_REQUESTS = 429
    }
}
