/*
 * Turns a failure from the recipe review flow into a toast effect, picking the message text from
 * the string provider by the type of the error.
 */
package com.zendemex.features.legacy.features.recipereview.review.ui.effecthandler.mapper

import com.zendemex.errors.NetworkException
import com.zendemex.features.legacy.features.recipereview.review.ui.RecipeReviewEffect
import com.zendemex.localisation.StringProvider

class RecipeReviewErrorMapper(
    private val stringProvider: StringProvider
) {

    /**
     * A NetworkException gets the no-internet text, and every other Throwable falls back to the
     * generic rating error text.
     */
    fun apply(error: Throwable): RecipeReviewEffect {
        return RecipeReviewEffect.ShowToast(
            message = when (error) {
                is NetworkException -> stringProvider.getString("errorMessage.noInternet.snackbar")
                else -> stringProvider.getString("ratePopup.rateError")
            }
        )
    }

    companion object
}
