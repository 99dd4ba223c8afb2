/*
 * Maps rate-screen intents to one-off effects. Preview and rate-dialog intents pass their data
 * straight into the matching effect, and the three error intents become a toast whose text comes
 * from an error helper. The state argument is never read.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate

import com.zendemex.base.presentation.mvi.EffectHandler
import com.zendemex.features.legacy.ui.flows.recipe.rate.RateRecipeErrorHelper
import com.zendemex.features.legacy.util.ErrorHandler

class RateEffectHandler(
    private val errorHandler: ErrorHandler,
    private val rateRecipeErrorHelper: RateRecipeErrorHelper
) : EffectHandler<RateIntents, RateState, RateEffect> {

    override fun invoke(
        intent: RateIntents,
        state: RateState
    ): RateEffect? {
        // Rating failures take their text from rateRecipeErrorHelper, while general and favourite
        // failures both use errorHandler. Any intent not listed here returns null, so no effect is
        // produced for it.
        return when (intent) {
            is RateIntents.ShowRecipePreview -> RateEffect.ShowRecipePreview(intent.data)
            is RateIntents.ShowRateDialog -> RateEffect.ShowRateDialog(intent.data)
            is RateIntents.ShowRateDialogWithSocialShare -> RateEffect.ShowRateDialogWithSocialShare(intent.data)
            is RateIntents.Error -> RateEffect.ShowToast(message = errorHandler.getErrorMessage(intent.throwable))
            is RateIntents.ShowRatingError -> RateEffect.ShowToast(message = rateRecipeErrorHelper.getMessage(intent.throwable))
            is RateIntents.ShowFavoriteError -> RateEffect.ShowToast(message = errorHandler.getErrorMessage(intent.throwable))
            else -> return null
        }
    }
}
