/*
 * Handles a click that shows or hides the undelivered section of the cook-it menu. It flips the
 * expanded flag read from the current state and reloads cook-it info for the state's subscription
 * and delivery date, with unavailable recipes included only when the section is being expanded. It
 * then emits ShowRecipes with the result, followed by follow-up intents that depend on the new
 * expanded value.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit.CookItIntents.Analytics.TrackShowUndeliveredSectionClick
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit.CookItIntents.Ignore
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit.CookItIntents.ScrollToItem
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit.CookItIntents.ShowRecipes
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.menu.cookit.GetCookItInfoUseCase
import io.reactivex.rxjava3.core.Observable

class ToggleUndeliveredSectionMiddleware(
    private val getCookItInfoUseCase: GetCookItInfoUseCase
) : BaseMiddleware<
        CookItIntents.OnUndeliveredSectionVisibilityClick,
        CookItIntents,
        CookItState>() {

    /**
     * Only OnUndeliveredSectionVisibilityClick intents are routed to this middleware.
     */
    override fun getFilterType() = CookItIntents.OnUndeliveredSectionVisibilityClick::class.java

    override fun processIntent(intent: CookItIntents.OnUndeliveredSectionVisibilityClick, state: CookItState): Observable<CookItIntents> {
        // This is the new value, not the current one: a collapsed state (false) becomes true, so
        // the request below asks for unavailable recipes.
        val isExpanded = state.isExpanded.not()
        // The follow-up intents are joined with concatWith, so they are emitted only after the
        // recipes emission completes; if the load fails, none of them are emitted.
        return getCookItInfoUseCase.build(
            GetCookItInfoUseCase.Params(
                subscriptionId = state.subscriptionId,
                deliveryId = state.deliveryDateId,
                showUnavailable = isExpanded
            )
        ).toObservable()
            .map { ShowRecipes(it) as CookItIntents }
            .concatWith(
                if (isExpanded) {
                    // For an expansion, for example isExpanded false becoming true, the stream
                    // emits ShowRecipes, then TrackShowUndeliveredSectionClick, then ScrollToItem.
                    Observable.fromArray(TrackShowUndeliveredSectionClick, ScrollToItem)
                } else {
                    // Collapsing emits Ignore after ShowRecipes instead of tracking or scrolling.
                    Observable.just(Ignore)
                }
            )
    }

    /**
     * Any throwable reaching the handler becomes an Error intent that carries it.
     */
    override fun getErrorHandler(throwable: Throwable) = CookItIntents.Error(throwable)
}
