/*
 * Saves a week's meal selection when it has changed and reports progress as toolbar intents.
 * processIntent reads the first value of the selection-changes stream. A changed menu yields
 * analytics and a Saving state, then whatever the save use case emits, then analytics, an Idle
 * state and MealChoiceDone, all in sequence through concatWith. An unchanged menu skips the save
 * and emits only analytics and MealChoiceDone. handleErrors is applied twice: inside the save
 * chain, and outside to catch failures reading the changes stream, such as the stream completing
 * empty.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware

import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent.Analytics
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent.Error
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent.MealChoiceDone
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent.SaveMealSelection
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent.StateChanged
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarState
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.ToolbarSavingCallState
import com.zendemex.food.editableordersummary.domain.publisher.EditableOrderSummaryPublisher
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.usecase.GetSelectionChangesUseCase
import com.zendemex.food.saveselection.api.domain.usecase.SaveMealSelectionUseCase
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

class SaveMealSelectionMiddleware(
    private val saveMealSelectionUseCase: SaveMealSelectionUseCase,
    private val getSelectionChangesUseCase: GetSelectionChangesUseCase,
    private val editableOrderSummaryPublisher: EditableOrderSummaryPublisher,
) : BaseMviMiddleware<SaveMealSelection, EditableMenuToolbarIntent, EditableMenuToolbarState>() {

    override fun getFilterType(): Class<SaveMealSelection> = SaveMealSelection::class.java

    /**
     * Keeps the throwable in Error.Unknown, unlike handleErrors, which emits Error.SaveSelection.
     */
    override fun getErrorHandler(throwable: Throwable) = Error.Unknown(throwable)

    override fun processIntent(
        intent: SaveMealSelection,
        state: EditableMenuToolbarState,
    ): Observable<EditableMenuToolbarIntent> = getSelectionChangesUseCase.observe(intent.weekId)
        .firstOrError()
        .flatMapObservable { hasChanged ->
            if (hasChanged.hasMenuChanged()) {
                // The inner handleErrors covers the save chain, so after a failed save an Idle
                // state follows the Saving state already emitted, and the closing success intents
                // are not sent.
                intent.weekId
                    .notifyStartSaving()
                    .saveMealSelection(intent.weekId)
                    .notifyMealSelectionSaved(intent.weekId)
                    .handleErrors(intent.weekId)
            } else {
                // No save call is made here, so no saving-state changes are emitted.
                Observable.fromIterable(listOf(Analytics.SaveMealSelection(intent.weekId), MealChoiceDone(intent.weekId)))
            }
        }
        .handleErrors(intent.weekId)

    private fun WeekId.notifyStartSaving(): Observable<EditableMenuToolbarIntent> = Observable.fromIterable(
        listOf(
            Analytics.SaveMealSelection(this),
            StateChanged.SavingCall(ToolbarSavingCallState.Saving),
        ),
    )

    /**
     * concatWith subscribes to these only after the save completes, so MealChoiceDone is never
     * emitted before the save finishes without error.
     */
    private fun Observable<EditableMenuToolbarIntent>.notifyMealSelectionSaved(week: WeekId) = concatWith(
        Observable.fromIterable(
            listOf(
                Analytics.SeamlessSelection(week),
                StateChanged.SavingCall(ToolbarSavingCallState.Idle),
                MealChoiceDone(week),
            ),
        ),
    )

    /**
     * The save use case is subscribed only after the start intents have been emitted, and its own
     * emissions pass through unchanged.
     */
    private fun Observable<EditableMenuToolbarIntent>.saveMealSelection(week: WeekId): Observable<EditableMenuToolbarIntent> =
        concatWith(saveMealSelectionUseCase.execute(week))

    /**
     * On any error, notifies the publisher of the failed meal choice and emits the idle saving state
     * followed by a save selection error.
     */
    private fun Observable<EditableMenuToolbarIntent>.handleErrors(week: WeekId): Observable<EditableMenuToolbarIntent> =
        onErrorResumeNext {
            // Called when the error arrives, before the fallback intents are emitted.
            editableOrderSummaryPublisher.showMealChoiceError(week)
            Observable.fromIterable(
                listOf(
                    StateChanged.SavingCall(ToolbarSavingCallState.Idle),
                    Error.SaveSelection,
                ),
            )
        }
}
