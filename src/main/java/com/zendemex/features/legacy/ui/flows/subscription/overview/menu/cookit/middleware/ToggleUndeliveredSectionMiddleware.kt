/*
 * Expands or collapses the undelivered section of the cook-it menu. The flipped isExpanded flag is
 * sent to GetCookItInfoUseCase together with the subscription and delivery date ids. The use
 * case's result becomes a ShowRecipes intent, and follow-up intents are chained after it.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.middleware

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.Analytics.TrackShowUndeliveredSectionClick
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.Error
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.Ignore
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.OnUndeliveredSectionVisibilityClick
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.ScrollToItem
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItState
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.GetCookItInfoUseCase
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class ToggleUndeliveredSectionMiddleware(
    private val getCookItInfoUseCase: GetCookItInfoUseCase
) : BaseMviMiddleware<CookItIntents.OnUndeliveredSectionVisibilityClick, CookItIntents, CookItState>() {

    override fun processIntent(
        intent: OnUndeliveredSectionVisibilityClick,
        state: CookItState
    ): Observable<CookItIntents> =
        // `this` is the new expanded state of the undelivered section
        with(!state.isExpanded) {
            // concatWith subscribes to the follow-ups only after the recipes stream completes, so
            // ScrollToItem comes after ShowRecipes, and if the use case fails neither follow-up is
            // emitted. Example: isExpanded false gives ShowRecipes,
            // TrackShowUndeliveredSectionClick, ScrollToItem, while isExpanded true gives
            // ShowRecipes, Ignore.
            getCookItInfoUseCase.get(
                GetCookItInfoUseCase.Params(
                    state.subscriptionId,
                    state.deliveryDateId,
                    this
                )
            ).toObservable()
                .map<CookItIntents> { CookItIntents.ShowRecipes(it) }
                .concatWith(
                    if (this) {
                        Observable.fromArray(TrackShowUndeliveredSectionClick, ScrollToItem)
                    } else {
                        // Collapsing still emits one trailing intent, Ignore, and tracks no click.
                        Observable.just(Ignore)
                    }
                )
        }

    override fun getErrorHandler(throwable: Throwable) = Error(throwable)

    override fun getFilterType() = OnUndeliveredSectionVisibilityClick::class.java
}
