/*
 * Streams whether interactions are enabled for the week named in an initial load intent, and turns
 * each value into an UpdateInteractionState intent. Because the stream stays open, later changes
 * keep reaching the state after the first load.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.food.savedpilll.api.domain.flag.SaveStateComponent
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class LoadInteractionsStateMiddleware(
    private val saveStateComponent: SaveStateComponent,
) : BaseMviMiddleware<AddonsIntents.LoadData.Initial, AddonsIntents, AddonsState>() {

    override fun getErrorHandler(throwable: Throwable): AddonsIntents {
        return AddonsIntents.Error(throwable)
    }

    override fun processIntent(
        intent: AddonsIntents.LoadData.Initial,
        state: AddonsState
    ): Observable<AddonsIntents> {
        // distinctUntilChanged drops repeats, so for example true, true, false emits only two
        // updates.
        return saveStateComponent.observeInteractionsEnabled(intent.week)
            .distinctUntilChanged()
            .map { AddonsIntents.UpdateInteractionState(it) }
    }

    override fun getFilterType(): Class<AddonsIntents.LoadData.Initial> {
        return AddonsIntents.LoadData.Initial::class.java
    }
}
