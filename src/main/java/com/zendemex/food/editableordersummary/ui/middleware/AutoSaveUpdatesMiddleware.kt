/*
 * On the initial Load intent, subscribes to the autosave updates component and wraps every update
 * it publishes in an AutoSaveToast intent.
 */
package com.zendemex.food.editableordersummary.ui.middleware

import com.zendemex.food.autosave.api.domain.components.AutoSaveUpdatesUiComponent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class AutoSaveUpdatesMiddleware(
    private val autoSaveUpdatesUiComponent: AutoSaveUpdatesUiComponent
) : BaseMviMiddleware<EditableOrderSummaryIntent.InitialData.Load,
    EditableOrderSummaryIntent, EditableOrderSummaryState>() {

    override fun getErrorHandler(throwable: Throwable): EditableOrderSummaryIntent =
        EditableOrderSummaryIntent.Internal.Error(throwable)

    /**
     * The returned stream emits one toast intent per update for as long as the component's
     * observe() keeps emitting, rather than completing once the load is handled.
     */
    override fun processIntent(
        intent: EditableOrderSummaryIntent.InitialData.Load,
        state: EditableOrderSummaryState
    ): Observable<EditableOrderSummaryIntent> =
        autoSaveUpdatesUiComponent.observe().map { EditableOrderSummaryIntent.Internal.AutoSaveToast(it) }

    override fun getFilterType() = EditableOrderSummaryIntent.InitialData.Load::class.java
}
