/*
 * Turns a failure into a localized message through StringProvider, picking a key by exception
 * type.
 */
package com.zendemex.features.seasonalbox.domain.mapper

import com.zendemex.errors.NetworkException
import com.zendemex.errors.ServerException
import com.zendemex.localisation.StringProvider

class SeasonalBoxErrorMessageMapper(private val stringProvider: StringProvider) {

    fun apply(throwable: Throwable): String {
        // Branches are tested in order, so NetworkException wins if a throwable is both, and any
        // other throwable gets the generic key.
        return when (throwable) {
            is NetworkException -> stringProvider.getString("SYDALIO_NO_INTERNET_CONNECTION")
            is ServerException -> stringProvider.getString("SYDALIO_SERVER_ERROR_OCCURRED")
            else -> stringProvider.getString("toast_error_has_occurred_try_later")
        }
    }
}
