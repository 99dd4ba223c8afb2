/*
 * Turns a recipe click into a ShowRecipePreview intent with no async work. It combines the clicked
 * recipe id with the delivery and subscription ids held in state and asks for the rating footer in
 * the preview.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.middleware

import com.zendemex.base.navigation.route.RecipePreviewFragmentRoute
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.RateIntents
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.RateRecipePreviewData
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.RateState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observable.just

class OpenRecipeMiddleware : BaseMviMiddleware<RateIntents.OnRecipeClick, RateIntents, RateState>() {

    /**
     * The arguments are positional: delivery date id, recipe id, subscription id, then footer
     * type. Swapping the two string ids would not fail to compile.
     */
    override fun processIntent(intent: RateIntents.OnRecipeClick, state: RateState): Observable<RateIntents> =
        just(
            RateIntents.ShowRecipePreview(
                RateRecipePreviewData(
                    state.deliveryDateId,
                    intent.recipeId,
                    state.subscriptionId,
                    RecipePreviewFragmentRoute.FooterType.Rating
                )
            )
        )

    /**
     * Errors map to the generic Error intent.
     */
    override fun getErrorHandler(throwable: Throwable) = RateIntents.Error(throwable)

    override fun getFilterType(): Class<out RateIntents.OnRecipeClick> = RateIntents.OnRecipeClick::class.java
}
