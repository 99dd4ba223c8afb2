/*
 * Turns a recipe click into a ShowRecipePreview intent, synchronously and with no use case. It
 * combines the delivery date and subscription ids held in state with the recipe id carried by the
 * click.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action.PreviewActionButtonInfo
import com.zendemex.base.presentation.BaseMiddleware

import io.reactivex.rxjava3.core.Observable

internal class OpenRecipeMiddleware :
    BaseMiddleware<NoDeliveryIntents.OnRecipeClick, NoDeliveryIntents, NoDeliveryState>() {
    override fun processIntent(
        intent: NoDeliveryIntents.OnRecipeClick,
        state: NoDeliveryState
    ): Observable<NoDeliveryIntents> {
        return getRecipePreviewIntent(state, intent)
    }

    private fun getRecipePreviewIntent(
        state: NoDeliveryState,
        click: NoDeliveryIntents.OnRecipeClick
    ): Observable<NoDeliveryIntents> {
        // The arguments are positional in the order delivery date id, recipe id, subscription id;
        // the preview gets PreviewActionButtonInfo.None as its action button info.
        val data = NoDeliveryPreviewData(
            state.deliveryDateId,
            click.recipeId,
            state.subscriptionId,
            PreviewActionButtonInfo.None
        )
        // Emits exactly one intent and then completes.
        return Observable.just(NoDeliveryIntents.ShowRecipePreview(data))
    }

    /**
     * A thrown error is turned into an Error intent instead of being passed on as an error.
     */
    override fun getErrorHandler(throwable: Throwable) = NoDeliveryIntents.Error(throwable)

    override fun getFilterType(): Class<NoDeliveryIntents.OnRecipeClick> {
        // Matches the OnRecipeClick type argument that processIntent receives.
        return NoDeliveryIntents.OnRecipeClick::class.java
    }
}
