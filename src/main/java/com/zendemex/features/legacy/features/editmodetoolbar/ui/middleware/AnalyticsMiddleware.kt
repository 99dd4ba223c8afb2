/*
 * Turns analytics intents from the editable menu toolbar into side effects only. Each intent is
 * mapped by its subtype to a Completable that records traces, sends selection events or reports an
 * app review dialog. The result is converted back to an Observable that emits no intents. The
 * intent's weekId feeds the two save-selection handlers, while the other two handlers ignore it.
 * Any failure is wrapped in an Unknown error intent by the error handler.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware

import androidx.annotation.VisibleForTesting
import com.zendemex.appreview.AppReviewTrackingHelper
import com.zendemex.features.legacy.features.editmodetoolbar.ui.analytics.SaveSelectionFlowTracesUseCase
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarState
import com.zendemex.features.legacy.features.menu.editable.domain.usecase.analytics.SendSeamlessSaveSelectionEventsUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.saveselection.api.domain.performance.SaveMenuSelectionTracer
import com.zendemex.performance.Tracer
import com.zendemex.performance.flow.SaveAddOnsTraceFlow
import com.zendemex.performance.flow.SaveMealsAndAddOnsTraceFlow
import com.zendemex.performance.flow.SaveMealsSkipAddonsTraceFlow
import com.zendemex.performance.flow.SaveMealsTraceFlow
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class AnalyticsMiddleware(
    private val sendSeamlessSaveSelectionEventsUseCase: SendSeamlessSaveSelectionEventsUseCase,
    private val tracer: Tracer,
    private val saveMenuSelectionTracer: SaveMenuSelectionTracer,
    private val saveSelectionFlowTracesUseCase: SaveSelectionFlowTracesUseCase,
    private val appReviewTrackingHelper: AppReviewTrackingHelper
) : BaseMviMiddleware<EditableMenuToolbarIntent.Analytics, EditableMenuToolbarIntent, EditableMenuToolbarState>() {

    override fun getFilterType(): Class<EditableMenuToolbarIntent.Analytics> =
        EditableMenuToolbarIntent.Analytics::class.java

    override fun getErrorHandler(throwable: Throwable): EditableMenuToolbarIntent.Error.Unknown =
        EditableMenuToolbarIntent.Error.Unknown(throwable)

    /**
     * The intent's weekId is wrapped so that every branch runs inside flatMapCompletable. A
     * Completable carries no items, so toObservable only completes or errors, and a successful
     * analytics intent adds nothing to the intent stream.
     */
    override fun processIntent(
        intent: EditableMenuToolbarIntent.Analytics,
        state: EditableMenuToolbarState
    ): Observable<EditableMenuToolbarIntent> = Observable.just(intent.weekId)
        .flatMapCompletable { weekId ->
            when (intent) {
                is EditableMenuToolbarIntent.Analytics.SaveMealSelection -> handleSaveMealSelection(weekId)
                is EditableMenuToolbarIntent.Analytics.SeamlessSelection -> handleSeamlessSelection(weekId)
                is EditableMenuToolbarIntent.Analytics.MealChoiceSaveSucceeded -> handleMealChoiceSaveSucceeded()
                is EditableMenuToolbarIntent.Analytics.ShowAppReviewDialog -> trackAppReviewDialog(intent.entryPoint)
            }
        }.toObservable()

    @VisibleForTesting
    internal fun handleSaveMealSelection(weekId: WeekId): Completable =
        saveSelectionFlowTracesUseCase.execute(weekId)

    @VisibleForTesting
    internal fun handleSeamlessSelection(weekId: WeekId): Completable =
        sendSeamlessSaveSelectionEventsUseCase.execute(weekId)

    /**
     * Deferred with fromCallable, so nothing runs until subscription, and each subscription runs
     * the steps again. The four save trace flows are stopped before the view-mode render is
     * reported. If any call throws, the later calls are skipped and the Completable errors.
     */
    @VisibleForTesting
    internal fun handleMealChoiceSaveSucceeded(): Completable = Completable.fromCallable {
        tracer.stopTraceFlow(SaveMealsSkipAddonsTraceFlow::class)
        tracer.stopTraceFlow(SaveMealsAndAddOnsTraceFlow::class)
        tracer.stopTraceFlow(SaveAddOnsTraceFlow::class)
        tracer.stopTraceFlow(SaveMealsTraceFlow::class)
        saveMenuSelectionTracer.onViewModeRendered()
    }

    /**
     * Deferred like the trace handler; the event is sent once per subscription, using the entry
     * point taken from the intent.
     */
    @VisibleForTesting
    internal fun trackAppReviewDialog(entryPoint: AppReviewTrackingHelper.EntryPoint): Completable = Completable.fromCallable {
        appReviewTrackingHelper.sendShowAppReviewDialogEvent(entryPoint)
    }
}
