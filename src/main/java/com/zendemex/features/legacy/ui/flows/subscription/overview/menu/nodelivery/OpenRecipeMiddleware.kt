/*
 * Turns a recipe click on the no-delivery menu into a ShowRecipePreview intent. It combines the
 * clicked recipe id with the subscription and delivery date ids held in NoDeliveryState and sets
 * the preview footer to None. It then emits the result as a single-item Observable. getFilterType
 * limits it to OnRecipeClick intents, and getErrorHandler wraps a throwable in
 * NoDeliveryIntents.Error.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.route.RecipePreviewFragmentRoute
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

class OpenRecipeMiddleware :
    BaseMviMiddleware<
        NoDeliveryIntents.OnRecipeClick,
        NoDeliveryIntents,
        NoDeliveryState,
        >() {
    override fun processIntent(
        intent: NoDeliveryIntents.OnRecipeClick,
        state: NoDeliveryState,
    ): Observable<NoDeliveryIntents> = getRecipePreviewIntent(state, intent)

    private fun getRecipePreviewIntent(
        state: NoDeliveryState,
        intent: NoDeliveryIntents.OnRecipeClick,
    ): Observable<NoDeliveryIntents> {
        // The subscription and delivery date ids are read from the state passed in at click time,
        // so they are whatever values the state holds at that moment.
        val data =
            NoDeliveryPreviewData(
                deliveryDateId = state.deliveryDateId,
                recipeId = intent.recipeId,
                subscriptionId = state.subscriptionId,
                recipePreviewFooterType = RecipePreviewFragmentRoute.FooterType.None,
            )
        // Emits exactly one intent and then completes.
        return Observable.just(NoDeliveryIntents.ShowRecipePreview(data))
    }

    override fun getErrorHandler(throwable: Throwable): NoDeliveryIntents.Error = NoDeliveryIntents.Error(throwable)

    override fun getFilterType(): Class<out NoDeliveryIntents.OnRecipeClick> =
        NoDeliveryIntents.OnRecipeClick::class.java
}
