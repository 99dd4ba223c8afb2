/*
 * Maps intents to one-shot effects for the fragment. Preview and rate-dialog intents pass their
 * data straight into the matching effect. The three error intents each become a toast: rating
 * errors get their text from rateRecipeErrorHelper, and general and favorite errors from
 * errorHandleUtils. Any other intent returns null, meaning no effect.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.rate

import com.zendemex.androidapp.ui.flows.recipe.rate.RateRecipeErrorHelper
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.base.presentation.EffectHandler

class RateEffectHandler(
    private val errorHandleUtils: ErrorHandleUtils,
    private val rateRecipeErrorHelper: RateRecipeErrorHelper
) : EffectHandler<RateIntents, RateState, RateEffect> {

    override fun invoke(
        intent: RateIntents,
        state: RateState
    ): RateEffect? =
        when (intent) {
            is RateIntents.ShowRecipePreview -> RateEffect.ShowRecipePreview(intent.data)
            is RateIntents.ShowRateDialog -> RateEffect.ShowRateDialog(intent.data)
            is RateIntents.Error -> RateEffect.ShowToast(errorHandleUtils.getErrorMessage(intent.throwable))
            is RateIntents.ShowRatingError -> RateEffect.ShowToast(
                rateRecipeErrorHelper.getMessage(intent.throwable)
            )
            is RateIntents.ShowFavoriteError -> RateEffect.ShowToast(
                errorHandleUtils.getErrorMessage(intent.throwable)
            )
            else -> null
        }
}
