/*
 * Handles closing the addons screen. It discards unsaved meal and modularity addon changes for the
 * state's week and subscription, then emits one follow-up intent chosen by whether the week is
 * skipped.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.androidapp.domain.MealSelector
import com.zendemex.androidapp.domain.ModularityAddonsSelector
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

class CloseScreenMiddleware(
    private val mealSelector: MealSelector,
    private val modularityAddonSelector: ModularityAddonsSelector
) : BaseMiddleware<AddonsIntents.CloseMegaAddonsScreen, AddonsIntents, AddonsState>() {

    override fun getFilterType(): Class<AddonsIntents.CloseMegaAddonsScreen> = AddonsIntents.CloseMegaAddonsScreen::class.java

    override fun getErrorHandler(throwable: Throwable) = AddonsIntents.Error(throwable)

    override fun processIntent(intent: AddonsIntents.CloseMegaAddonsScreen, state: AddonsState): Observable<AddonsIntents> {
        // Both discards run as soon as processIntent is called, before the returned Observable is
        // subscribed. They run whichever intent is emitted afterwards.
        mealSelector.perform(MealSelector.Action.DiscardChanges(state.week, state.subscriptionId))
        modularityAddonSelector.perform(ModularityAddonsSelector.Action.DiscardChanges(state.week, state.subscriptionId))
        // A skipped week yields Ignored, and otherwise Analytics.Skip is sent. With no addon
        // recipes in items the check is false, so Analytics.Skip is emitted.
        return if (isSkippedWeek(state)) {
            Observable.just(AddonsIntents.Ignored)
        } else {
            Observable.just(AddonsIntents.Analytics.Skip)
        }
    }

    /**
     * True if any addon recipe in the state belongs to a skipped week.
     */
    private fun isSkippedWeek(state: AddonsState): Boolean =
        state.items.filterIsInstance<AddonUiModel.AddonRecipe>().any { it.isSkippedWeek }
}
