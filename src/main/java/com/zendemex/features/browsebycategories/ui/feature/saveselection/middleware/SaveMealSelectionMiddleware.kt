/*
 * Turns a save-meals command into result events. A pre-save check on the command's trigger decides
 * the next step: report success at once, run the save use case, or ask the UI for box downgrade
 * confirmation or age verification. Any error, from the check or from the save, is recovered by
 * telling the order summary publisher about a meal choice error for that week. It then emits an
 * Error event carrying a feedback bar built from a localised message. The week is rebuilt from the
 * trigger each time it is needed.
 */
package com.zendemex.features.browsebycategories.ui.feature.saveselection.middleware

import com.zendemex.core.food.presaveverification.PreSaveProcessor
import com.zendemex.core.food.presaveverification.PreSaveResult
import com.zendemex.features.browsebycategories.ui.feature.saveselection.model.SaveSelectionCommand
import com.zendemex.features.browsebycategories.ui.feature.saveselection.model.SaveSelectionInternalEvent
import com.zendemex.features.browsebycategories.ui.shared.feedbackbar.mapper.FeedbackBarUiModelMapper
import com.zendemex.features.browsebycategories.ui.shared.feedbackbar.model.FeedbackBarUiModel
import com.zendemex.food.editableordersummary.domain.publisher.EditableOrderSummaryPublisher
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.saveselection.api.domain.usecase.SaveMealSelectionUseCase
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class SaveMealSelectionMiddleware(
    private val saveMealSelectionUseCase: SaveMealSelectionUseCase,
    private val editableOrderSummaryPublisher: EditableOrderSummaryPublisher,
    private val stringProvider: StringProvider,
    private val feedbackBarUiModelMapper: FeedbackBarUiModelMapper,
    private val preSaveProcessor: PreSaveProcessor,
) : SimpleMiddleware<SaveSelectionCommand.SaveSelectedMeals, SaveSelectionInternalEvent> {
    /**
     * Builds the WeekId from the trigger's week id and subscription id, in that order.
     */
    private fun SaveSelectionCommand.SaveSelectedMeals.getWeekId() =
        WeekId(trigger.weekId, trigger.subscriptionId)

    /**
     * Each branch of the when ends in a single event, so a command yields one result event
     * whenever the pre-save check produces a value.
     */
    override fun execute(command: SaveSelectionCommand.SaveSelectedMeals): Observable<SaveSelectionInternalEvent> {
        return preSaveProcessor.invoke(command.trigger)
            .flatMapObservable {
                // DoneNoChanges skips the use case and reports success directly, while Done saves
                // first; the two Show results emit prompts and save nothing.
                when (it) {
                    is PreSaveResult.DoneNoChanges -> selectionSavedSuccessfully(command.getWeekId())
                    is PreSaveResult.Done -> saveSelection(command.getWeekId())
                    is PreSaveResult.ShowBoxDowngradeConfirmation -> Observable.just(
                        SaveSelectionInternalEvent.VerificationResult.ShowBoxDowngradeConfirmation,
                    )
                    is PreSaveResult.ShowAgeVerification -> Observable.just(
                        SaveSelectionInternalEvent.VerificationResult.ShowAgeVerification,
                    )
                }
            }
            .handleErrors(command.getWeekId())
    }

    /**
     * Success is emitted only after the use case completes. This method's own handleErrors turns a
     * failed save into an Error event, so the outer handler in execute never sees that failure.
     */
    private fun saveSelection(weekId: WeekId): Observable<SaveSelectionInternalEvent> {
        return saveMealSelectionUseCase
            .execute(weekId)
            .andThen(selectionSavedSuccessfully(weekId))
            .handleErrors(weekId)
    }

    private fun selectionSavedSuccessfully(weekId: WeekId): Observable<SaveSelectionInternalEvent> =
        Observable.just(
            SaveSelectionInternalEvent.SaveSelectionResult.Success(weekId),
        )

    private fun Observable<SaveSelectionInternalEvent>.handleErrors(week: WeekId): Observable<SaveSelectionInternalEvent> {
        return onErrorResumeNext {
            // The publisher call runs as a side effect when the error arrives, before the Error
            // event is emitted.
            editableOrderSummaryPublisher.showMealChoiceError(week)
            Observable.just(
                SaveSelectionInternalEvent.SaveSelectionResult.Error(feedbackBarUi()),
            )
        }
    }

    private fun feedbackBarUi(): FeedbackBarUiModel {
        val errorMessage = stringProvider.getString("toast_error_has_occurred_try_later")
        return feedbackBarUiModelMapper.apply(errorMessage)
    }
}
