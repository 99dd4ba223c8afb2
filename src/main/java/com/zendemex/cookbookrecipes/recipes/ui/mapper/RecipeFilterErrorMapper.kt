/*
 * Turns an error into a message for the user. Network and server exceptions each get their own
 * string from the string provider, and any other throwable falls back to a general try-later
 * message.
 */
package com.zendemex.cookbookrecipes.recipes.ui.mapper

import com.zendemex.errors.NetworkException
import com.zendemex.errors.ServerException
import com.zendemex.localisation.StringProvider

class RecipeFilterErrorMapper(
    private val stringProvider: StringProvider
) {
    operator fun invoke(throwable: Throwable): String = when(throwable) {
        is NetworkException -> stringProvider.getString("SYDALIO_NO_INTERNET_CONNECTION")
        is ServerException -> stringProvider.getString("SYDALIO_SERVER_ERROR_OCCURRED")
        else -> stringProvider.getString("toast_error_has_occurred_try_later")
    }
}
