/*
 * Turns a Throwable into a localised message. Network and server exceptions each get their own
 * string key, and any other throwable falls back to a generic try-later text.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.purchase.mapper

import com.zendemex.errors.NetworkException
import com.zendemex.errors.ServerException
import com.zendemex.localisation.StringProvider

class ShopPurchaseErrorMapper(
    private val stringProvider: StringProvider
) {

    operator fun invoke(throwable: Throwable): String = when (throwable) {
        is NetworkException -> stringProvider.getString("SYDALIO_NO_INTERNET_CONNECTION")
        is ServerException -> stringProvider.getString("SYDALIO_SERVER_ERROR_OCCURRED")
        else -> stringProvider.getString("toast_error_has_occurred_try_later")
    }
}
