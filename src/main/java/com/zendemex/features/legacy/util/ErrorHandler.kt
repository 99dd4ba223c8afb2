/*
 * Maps a throwable to a placeholder category and to a user-facing message looked up by fixed keys
 * in StringProvider. Only the category asks NetworkHelper about connectivity, so one throwable can
 * map differently as the connection changes.
 */
package com.zendemex.features.legacy.util

import com.zendemex.errors.NetworkException
import com.zendemex.errors.ServerException
import com.zendemex.localisation.StringProvider
import com.zendemex.system.services.NetworkHelper
import timber.log.Timber

class ErrorHandler(
    private val networkHelper: NetworkHelper,
    private val stringProvider: StringProvider
) {
    fun getErrorPlaceholderType(throwable: Throwable): ErrorPlaceholderType {
        // ServerException gives BACKEND even offline; anything else is OTHER only when online and
        // not a NetworkException, so a NetworkException while online is still INTERNET.
        return if (throwable is ServerException) {
            ErrorPlaceholderType.BACKEND
        } else if (networkHelper.hasNetworkConnection() && throwable !is NetworkException) {
            ErrorPlaceholderType.OTHER
        } else {
            ErrorPlaceholderType.INTERNET
        }
    }

    /**
     * Logs the error and returns a user-facing message for it.
     *
     * @param error throwable we need to get message from
     * @return error message
     */
    fun getErrorMessage(error: Throwable): String {
        Timber.tag("ErrorHandler").e(error)
        // Unlike the placeholder, this ignores current connectivity.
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

    enum class ErrorPlaceholderType {
        INTERNET,
        BACKEND,
        OTHER
    }

    companion object
}
