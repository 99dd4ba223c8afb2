/*
 * Turns a failure into a one-off CookingDoneEffect that carries a localised message. A
 * NetworkException gets the no-internet text, and any other Throwable gets the generic
 * cooking-done error text.
 */
package com.zendemex.features.legacy.features.cookingdone.ui.reducer

import com.zendemex.errors.NetworkException
import com.zendemex.features.legacy.features.cookingdone.ui.CookingDoneEffect
import com.zendemex.localisation.StringProvider

class CookingDoneErrorMapper(private val stringProvider: StringProvider) {
    fun apply(error: Throwable): CookingDoneEffect {
        val snackbarMessage = when (error) {
            is NetworkException -> stringProvider.getString("errorMessage.noInternet.snackbar")
            else -> stringProvider.getString("cooking.done.error")
        }
        return CookingDoneEffect.ShowToast(snackbarMessage)
    }

    companion object
}
