/*
 * Turns a recipe click into a single ShowRecipePreview intent and makes no service call. It builds
 * the preview data from the clicked recipe id plus the delivery date id and subscription id held
 * in the current state. Any throwable is wrapped by getErrorHandler into an Error intent.
 */
package com.zendemex.features.legacy.features.ultimateunpause.menu.ui.middlewares

import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseIntents
import com.zendemex.features.legacy.features.ultimateunpause.menu.ui.models.UltimateUnpauseState
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryPreviewData
import com.zendemex.route.RecipePreviewFragmentRoute
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class OpenRecipeUltimateUnpauseMiddleware :
    BaseMviMiddleware<UltimateUnpauseIntents.OnRecipeClick, UltimateUnpauseIntents, UltimateUnpauseState>() {
    override fun getFilterType(): Class<UltimateUnpauseIntents.OnRecipeClick> =
        UltimateUnpauseIntents.OnRecipeClick::class.java

    override fun processIntent(
        intent: UltimateUnpauseIntents.OnRecipeClick,
        state: UltimateUnpauseState
    ): Observable<UltimateUnpauseIntents> {
        return getRecipePreviewIntent(
            intent = intent,
            state = state
        )
    }

    override fun getErrorHandler(throwable: Throwable): UltimateUnpauseIntents.Error =
        UltimateUnpauseIntents.Error(throwable)

    // region intents factory

    private fun getRecipePreviewIntent(
        intent: UltimateUnpauseIntents.OnRecipeClick,
        state: UltimateUnpauseState
    ): Observable<UltimateUnpauseIntents> {
        // The week and subscription come from the state, not from the click, so the preview opens
        // for whichever week the screen currently holds; FooterType.None asks for a preview with
        // no footer.
        val recipeData = NoDeliveryPreviewData(
            deliveryDateId = state.deliveryDateId,
            recipeId = intent.recipeId,
            subscriptionId = state.subscriptionId,
            recipePreviewFooterType = RecipePreviewFragmentRoute.FooterType.None
        )
        // Emits exactly one intent and then completes, synchronously.
        return Observable.just(UltimateUnpauseIntents.ShowRecipePreview(recipeData))
    }

    // endregion
}
