/*
 * Turns a failure into a message for the user through StringProvider. NetworkException and
 * ServerException each get their own key. Any other throwable falls back to a generic message.
 */
package com.zendemex.cookbookrecipes.search.ui.mapper

import com.zendemex.errors.NetworkException
import com.zendemex.errors.ServerException
import com.zendemex.localisation.StringProvider

class RecipeSearchErrorMapper(private val stringProvider: StringProvider) {

    operator fun invoke(
        throwable: Throwable
    ): String = when (throwable) {
        is NetworkException -> stringProvider.getString("SYDALIO_NO_INTERNET_CONNECTION")
        is ServerException -> stringProvider.getString("SYDALIO_SERVER_ERROR_OCCURRED")
        else -> stringProvider.getString("toast_error_has_occurred_try_later")
    }
}
