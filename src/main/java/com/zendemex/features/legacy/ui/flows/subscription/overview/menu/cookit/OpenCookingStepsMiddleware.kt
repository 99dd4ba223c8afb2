/*
 * Turns a cook-it click into one TrackCookItClick analytics intent that carries only the recipe id
 * and name. CookItAnalyticsMiddleware adds the plan and delivery date from state when it sends the
 * event.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.Error
import io.reactivex.rxjava3.core.Observable

class OpenCookingStepsMiddleware :
    BaseMviMiddleware<CookItIntents.OnCookItClick, CookItIntents, CookItState>() {

    override fun getFilterType() = CookItIntents.OnCookItClick::class.java

    /**
     * The explicit type argument makes the Observable emit CookItIntents rather than the narrower
     * analytics subtype.
     */
    override fun processIntent(intent: CookItIntents.OnCookItClick, state: CookItState) =
        Observable.just<CookItIntents>(
            CookItIntents.Analytics.TrackCookItClick(
                recipeId = intent.recipeId,
                recipeName = intent.recipeName
            )
        )

    override fun getErrorHandler(throwable: Throwable) = Error(throwable)
}
