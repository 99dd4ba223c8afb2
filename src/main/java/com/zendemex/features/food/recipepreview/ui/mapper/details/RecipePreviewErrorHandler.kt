/*
 * Turns a recipe-loading failure into a localized message for the user. Every throwable is logged
 * first. NetworkException and ServerException then get their own string keys, and any other error
 * falls back to a generic try-later message.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.details

import com.zendemex.errors.NetworkException
import com.zendemex.errors.ServerException
import com.zendemex.localisation.StringProvider

import timber.log.Timber

class RecipePreviewErrorHandler(
    private val stringProvider: StringProvider
) {

    fun getOnRecipeFailErrorMessage(error: Throwable): String {
        // Logging happens before the type check, so errors of unknown types are recorded too.
        Timber.tag("RecipePreviewErrorHandlerMapper").e(error)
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

    private companion object
}
