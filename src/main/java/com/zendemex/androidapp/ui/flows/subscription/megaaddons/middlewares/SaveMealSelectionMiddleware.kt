/*
 * Saves the menu selection for the subscription, week and menu held in state, then reports the
 * outcome. The save is a Completable, and only after it completes are MealSelectionSaved and then
 * an Analytics intent emitted, in that order. If the save fails, neither intent is emitted.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.SaveMealSelectionUseCase
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

class SaveMealSelectionMiddleware(
    private val saveMealSelectionUseCase: SaveMealSelectionUseCase
) : BaseMiddleware<AddonsIntents.SaveMealSelection, AddonsIntents, AddonsState>() {

    override fun getErrorHandler(throwable: Throwable): AddonsIntents =
        AddonsIntents.Error(throwable)

    override fun processIntent(
        intent: AddonsIntents.SaveMealSelection,
        state: AddonsState
    ): Observable<AddonsIntents> {
        return saveMealSelectionUseCase.build(
            SaveMealSelectionUseCase.Params(
                subscriptionId = state.subscriptionId,
                weekId = state.week,
                menuId = state.menuId
            )
        ).andThen(
            Observable.defer {
                Observable.just(
                    AddonsIntents.MealSelectionSaved,
                    getAnalyticsIntent(state)
                )
            }
        )
    }

    /**
     * When hasChanges is true the result is Save, otherwise Skip, so confirming without edits is
     * reported as a skip.
     */
    private fun getAnalyticsIntent(state: AddonsState): AddonsIntents.Analytics =
        if (state.hasChanges) AddonsIntents.Analytics.Save else AddonsIntents.Analytics.Skip

    override fun getFilterType(): Class<out AddonsIntents.SaveMealSelection> =
        AddonsIntents.SaveMealSelection::class.java
}
