/*
 * Converts cook-it intents into one-off UI effects, or into null for intents that need none. Some
 * effects copy data straight from the intent. Errors and scroll requests instead get localized
 * strings or a list position taken from the state.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.UndeliveredHeaderUiModel
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.base.presentation.EffectHandler
import com.zendemex.i18n.StringProvider

class CookItEffectHandler(
    private val stringProvider: StringProvider,
    private val errorHandleUtils: ErrorHandleUtils
) : EffectHandler<CookItIntents, CookItState, CookItEffect> {
    override fun invoke(intent: CookItIntents, state: CookItState): CookItEffect? {
        // The else branch returns null for every other intent, so those intents produce no effect.
        return when (intent) {
            is CookItIntents.ScrollToItem -> toScrollToItem(state)
            is CookItIntents.Error -> toEffect(intent)
            is CookItIntents.ShowRecipePreview -> CookItEffect.ShowRecipePreview(intent.data)
            is CookItIntents.OnCookItClick -> CookItEffect.ShowCookingSteps(intent.recipeId)
            is CookItIntents.ShowNutritionalCard -> CookItEffect.ShowNutritionalCard(intent.data)
            is CookItIntents.ShowNutritionalCardError -> toShowNutritionalCardError(intent)
            else -> null
        }
    }

    /**
     * Pairs localized dialog texts with the recipe id and name so that a retry can target the same
     * recipe.
     */
    private fun toShowNutritionalCardError(intent: CookItIntents.ShowNutritionalCardError): CookItEffect.ShowNutritionalCardError {
        return CookItEffect.ShowNutritionalCardError(
            NutritionalCardRetryData(
                title = stringProvider.getString("nutritionalCard.download.error.title"),
                body = stringProvider.getString("nutritionalCard.download.error.message"),
                retryBtnTxt = stringProvider.getString("dgts__try_again"),
                cancelBtnTxt = stringProvider.getString("cancel"),
                recipeId = intent.recipeId,
                recipeName = intent.recipeName,
            )
        )
    }

    private fun toEffect(intent: CookItIntents.Error): CookItEffect {
        // Network errors get a fixed localized snackbar. Any other error shows its own message as
        // a toast, or an empty string when the message is null.
        return if (errorHandleUtils.isInternetError(intent.throwable))
            CookItEffect.ShowSnackbar(stringProvider.getString("errorMessage.noInternet.snackbar"))
        else
            CookItEffect.ShowToast(intent.throwable.message ?: "")
    }

    private fun toScrollToItem(state: CookItState): CookItEffect.ScrollToItem {
        // Takes the position of the first undelivered header in the current list. indexOfFirst
        // gives -1 when no such header is present, and that value is passed on unchanged.
        val position = state.uiModels.indexOfFirst { it is UndeliveredHeaderUiModel }
        return CookItEffect.ScrollToItem(position)
    }
}
