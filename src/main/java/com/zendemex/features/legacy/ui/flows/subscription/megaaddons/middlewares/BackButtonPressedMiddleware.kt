/*
 * Decides what a back press on the add-ons screen does, using only the current state and emitting
 * exactly one intent: ignore the press, or close the screen with a result that says whether the
 * selection changed.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.navigation.AddonActivityResult
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class BackButtonPressedMiddleware : BaseMviMiddleware<AddonsIntents.OnBackButtonPressed, AddonsIntents, AddonsState>() {

    public override fun getFilterType() = AddonsIntents.OnBackButtonPressed::class.java

    override fun getErrorHandler(throwable: Throwable) = AddonsIntents.Error(throwable)

    override fun processIntent(intent: AddonsIntents.OnBackButtonPressed, state: AddonsState): Observable<AddonsIntents> {
        return Observable.just(
            when {
                // This check comes first, so a press while interactions are disabled is ignored
                // even in edit mode.
                !state.isInteractionsEnabled -> AddonsIntents.Ignored
                // Edit mode closes with SelectionHasChanges, and any other enabled state closes
                // with NoSelection.
                state.isEditMode -> AddonsIntents.CloseMegaAddonsScreen(AddonActivityResult.SelectionHasChanges)
                else -> AddonsIntents.CloseMegaAddonsScreen(AddonActivityResult.NoSelection)
            }
        )
    }
}
