/*
 * Chooses whether closing the add-ons screen is tracked. The close intent becomes the Skip
 * analytics intent unless the current state holds a skipped week, in which case it becomes
 * Ignored.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

/**
 * Forwards [com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents.CloseMegaAddonsScreen]
 * to the responsible tracking Intent.
 */
class CloseScreenMiddleware : BaseMviMiddleware<AddonsIntents.CloseMegaAddonsScreen, AddonsIntents, AddonsState>() {

    public override fun getFilterType() = AddonsIntents.CloseMegaAddonsScreen::class.java

    override fun getErrorHandler(throwable: Throwable) = AddonsIntents.Error(throwable)

    override fun processIntent(intent: AddonsIntents.CloseMegaAddonsScreen, state: AddonsState): Observable<AddonsIntents> =
        if (isSkippedWeek(state)) {
            Observable.just(AddonsIntents.Ignored)
        } else {
            Observable.just(AddonsIntents.Analytics.Skip)
        }

    /**
     * True when any AddonRecipe in state.items has isSkippedWeek set, and other item types are
     * filtered out. For example, a non-recipe item plus recipes with false and true gives true,
     * while an empty list gives false, so the close is tracked as Skip.
     */
    private fun isSkippedWeek(state: AddonsState): Boolean {
        return state.items
            .filterIsInstance<AddonUiModel.AddonRecipe>()
            .any { it.isSkippedWeek }
    }
}
