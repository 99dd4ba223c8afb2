/*
 * Reacts to a cook-it button click by emitting exactly one TrackCookItClick analytics intent that
 * carries the clicked recipe's id and name. The state argument is not read, and no other intent is
 * produced.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.middleware

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.Analytics.TrackCookItClick
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.Error
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.OnCookItClick
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class OpenCookingStepsMiddleware : BaseMviMiddleware<OnCookItClick, CookItIntents, CookItState>() {

    override fun processIntent(
        intent: OnCookItClick,
        state: CookItState
    ): Observable<CookItIntents> =
        Observable.just(
            TrackCookItClick(
                recipeId = intent.recipeId,
                recipeName = intent.recipeName
            )
        )

    /**
     * A failure is surfaced as a CookItIntents.Error that wraps the throwable.
     */
    override fun getErrorHandler(throwable: Throwable) = Error(throwable)

    override fun getFilterType(): Class<out OnCookItClick> = OnCookItClick::class.java
}
