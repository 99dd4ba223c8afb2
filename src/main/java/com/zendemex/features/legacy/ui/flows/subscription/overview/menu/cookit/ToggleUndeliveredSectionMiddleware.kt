/*
 * Handles a click on the undelivered section by flipping the expanded flag held in the state. It
 * reloads the cook-it content for the new flag and then emits follow-up intents. Because the
 * streams are joined with concatWith, ShowRecipes comes before the follow-ups. When expanding, the
 * follow-ups are an analytics event and a scroll request; when collapsing, a single Ignore intent
 * is sent.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.OnUndeliveredSectionVisibilityClick
import io.reactivex.rxjava3.core.Observable

internal class ToggleUndeliveredSectionMiddleware(private val getCookItInfoUseCase: GetCookItInfoUseCase) :
    BaseMviMiddleware<CookItIntents.OnUndeliveredSectionVisibilityClick, CookItIntents, CookItState>() {

    override fun processIntent(
        intent: CookItIntents.OnUndeliveredSectionVisibilityClick,
        state: CookItState
    ): Observable<CookItIntents> {
        // For example, isExpanded false gives true, so the use case is asked for the expanded list
        // and the expand branch below runs.
        val shouldShowUndeliveredSection = !state.isExpanded
        val expandUndeliveredSectionObservable = getCookItInfoUseCase.get(
            params = GetCookItInfoUseCase.Params(
                subscriptionId = state.subscriptionId,
                deliveryDateId = state.deliveryDateId,
                isExpanded = shouldShowUndeliveredSection
            )
        )
            .toObservable()
            .map<CookItIntents> { cookItViewUi -> CookItIntents.ShowRecipes(cookItViewUi) }

        val trackUndeliveredSectionExpandClickAndScrollToExpandedUndeliveredList =
            if (shouldShowUndeliveredSection) {
                Observable.fromArray(
                    CookItIntents.Analytics.TrackShowUndeliveredSectionClick,
                    CookItIntents.ScrollToItem
                )
            } else {
                // The cast widens Ignore to CookItIntents so both branches have one Observable
                // type.
                Observable.just(CookItIntents.Ignore as CookItIntents)
            }

        return expandUndeliveredSectionObservable
            .concatWith(trackUndeliveredSectionExpandClickAndScrollToExpandedUndeliveredList)
    }

    override fun getErrorHandler(throwable: Throwable): CookItIntents.Error {
        return CookItIntents.Error(throwable)
    }

    override fun getFilterType(): Class<OnUndeliveredSectionVisibilityClick> {
        return OnUndeliveredSectionVisibilityClick::class.java
    }
}
