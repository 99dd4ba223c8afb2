/*
 * Turns auto-save update events into confirmation toasts for the add-ons screen. When the initial
 * load intent arrives, processIntent subscribes to the auto-save component and maps every value it
 * emits into a ConfirmationToast intent.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.food.autosave.api.domain.components.AutoSaveUpdatesUiComponent
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class AutoSaveUiUpdatesMiddleware(
    private val autoSaveUiComponent: AutoSaveUpdatesUiComponent,
) : BaseMviMiddleware<AddonsIntents.LoadData.Initial, AddonsIntents, AddonsState>() {

    public override fun getFilterType() = AddonsIntents.LoadData.Initial::class.java

    override fun getErrorHandler(throwable: Throwable) = AddonsIntents.Error(throwable)

    /**
     * Emits one toast intent per auto-save value for as long as observe() keeps emitting, and
     * produces no other intent.
     */
    override fun processIntent(intent: AddonsIntents.LoadData.Initial, state: AddonsState): Observable<AddonsIntents> = autoSaveUiComponent.observe().map { AddonsIntents.ConfirmationToast(it) }

}
