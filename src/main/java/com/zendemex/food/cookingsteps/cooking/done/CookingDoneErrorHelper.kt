/*
 * Maps a failure to a localised message: network exceptions give the no-internet text, and any
 * other throwable gives the rating-error text.
 */
package com.zendemex.food.cookingsteps.cooking.done

import com.zendemex.errors.NetworkException
import com.zendemex.localisation.StringProvider

class CookingDoneErrorHelper(private val stringProvider: StringProvider) {

    fun getMessage(error: Throwable): String = when (error) {
        is NetworkException -> stringProvider.getString("errorMessage.noInternet.snackbar")
        else -> stringProvider.getString("ratePopup.rateError")
    }

    companion object
}
