/*
 * Maps an incoming CookItIntents and the current CookItState to at most one CookItEffect. Any
 * intent not listed returns null, so it produces no effect. Scroll targets come from
 * state.uiModels, and errors become a snackbar or a toast. Cooking steps take recipeId and weekId
 * from the intent but subscriptionId from state.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit

import com.zendemex.errors.NetworkException
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.models.UndeliveredHeaderUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.mvi.EffectHandler

class CookItEffectHandler(
    private val stringProvider: StringProvider,
) : EffectHandler<CookItIntents, CookItState, CookItEffect> {
    override fun invoke(intent: CookItIntents, state: CookItState): CookItEffect? {
        return when (intent) {
            is CookItIntents.ScrollToItem -> toScrollToItem(state)
            is CookItIntents.Error -> toEffect(intent)
            is CookItIntents.ShowRecipePreview -> CookItEffect.ShowRecipePreview(intent.data)
            is CookItIntents.OnCookItClick -> CookItEffect.ShowCookingSteps(
                recipeId = intent.recipeId,
                weekId = intent.weekId,
                subscriptionId = state.subscriptionId,
            )

            is CookItIntents.ShowNutritionalCard -> CookItEffect.ShowNutritionalCard(intent.data)
            else -> null
        }
    }

    private fun toScrollToItem(state: CookItState): CookItEffect.ScrollToItem {
        // Targets the first UndeliveredHeaderUiModel; with none present, indexOfFirst returns -1,
        // which is passed on unchanged.
        val position = state.uiModels.indexOfFirst { it is UndeliveredHeaderUiModel }
        return CookItEffect.ScrollToItem(position)
    }

    private fun toEffect(intent: CookItIntents.Error): CookItEffect {
        // A NetworkException shows the localized no-internet snackbar text. Any other throwable
        // shows its own message as a toast, or an empty string when the message is null.
        return when (intent.throwable) {
            is NetworkException -> {
                CookItEffect.ShowSnackbar(
                    stringProvider.getString("errorMessage.noInternet.snackbar"),
                )
            }

            else -> {
                CookItEffect.ShowToast(intent.throwable.message.orEmpty())
            }
        }
    }

    companion object
}
