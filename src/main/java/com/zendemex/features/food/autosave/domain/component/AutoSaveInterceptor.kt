/*
 * Runs on each new selection state from the meal selector and decides whether to persist it.
 * States rejected by AutoSaveValidator pass through untouched, with tracing cancelled. Valid ones
 * are checked against the minimum course quantity, and the selection is saved for the week and
 * subscription only when that check returns true. Save progress is mirrored to the saved pill, the
 * performance tracer, analytics and AutoSaveEvent observers. A failed save restores the last saved
 * selection and emits SelectionState.AutoSaveError in place of the state.
 */
package com.zendemex.features.food.autosave.domain.component

import com.zendemex.features.food.autosave.domain.component.analytics.events.OrderFinalisedFoodItemSavedEventKey
import com.zendemex.features.food.autosave.domain.component.analytics.events.ShoppingActionsErrorToastDisplayEventKey
import com.zendemex.food.autosave.api.domain.components.AutoSaveTracker
import com.zendemex.food.autosave.api.domain.usecase.IsSelectedMinimumQuantityOfCoursesUseCase
import com.zendemex.food.autosave.api.domain.usecase.IsSelectedMinimumQuantityOfCoursesUseCaseParams
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.mealselection.domain.RestoreSelectionRepository
import com.zendemex.food.mealselection.domain.SelectionState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.savedpilll.api.domain.flag.MenuSelectionSavedPillComponent
import com.zendemex.food.savedpilll.api.domain.flag.SaveState
import com.zendemex.food.saveselection.api.domain.performance.AutoSaveMenuSelectionTracer
import com.zendemex.food.saveselection.api.domain.usecase.SaveMealSelectionUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class AutoSaveInterceptor @Inject constructor(
    private val save: SaveMealSelectionUseCase,
    private val isSelectedMinimumQuantity: IsSelectedMinimumQuantityOfCoursesUseCase,
    private val autoSavesUpdatesProducer: AutoSavesUpdatesProducer,
    private val restoreSelectionRepository: RestoreSelectionRepository,
    private val menuSelectionSavedPillComponent: MenuSelectionSavedPillComponent,
    private val autoSaveValidator: AutoSaveValidator,
    private val autoSaveTracker: AutoSaveTracker,
    private val autoSaveMenuSelectionTracer: AutoSaveMenuSelectionTracer
) : MealSelector.Interceptor {

    override fun intercept(
        state: SelectionState,
        subscriptionId: String,
        week: String
    ): Observable<SelectionState> {
        return if (!autoSaveValidator.isValid(state)) {
            cancelTracing(state)
            Observable.just(state)
        } else {
            handleAutoSave(state, subscriptionId, week)
        }
    }

    /**
     * Emits exactly one state: the input state after a successful save, or AutoSaveError after a
     * failed one. When the minimum check returns false, it emits the input state at once, still
     * produces a Saved event, and writes nothing.
     */
    private fun handleAutoSave(
        state: SelectionState,
        subscriptionId: String,
        week: String
    ): Observable<SelectionState> = getCombinedInfo(state, subscriptionId, week).flatMapObservable { needToSave ->
        if (needToSave) {
            save(subscriptionId, week)
                .andThen(Observable.just(state))
                .onErrorResumeNext {
                    // Swallows the save error so the stream ends normally; the failure's side
                    // effects have already run in save's doOnError.
                    Observable.just(SelectionState.AutoSaveError)
                }
        } else {
            Completable.fromAction {
                autoSavesUpdatesProducer.produce(AutoSaveEvent.Saved)
                cancelTracing(state)
            }
                .andThen(Observable.just(state))
        }
    }

    /**
     * Tracing is cancelled for every state except SelectionState.None.
     */
    private fun cancelTracing(state: SelectionState) {
        if (state !is SelectionState.None) {
            autoSaveMenuSelectionTracer.cancel()
        }
    }

    private fun save(subscriptionId: String, week: String): Completable {
        return save.execute(WeekId(week, subscriptionId))
            .doOnSubscribe {
                autoSaveMenuSelectionTracer.onStartSaving()
                menuSelectionSavedPillComponent.update(SaveState.SAVING, week)
            }
            .doOnError {
                autoSaveTracker.track(ShoppingActionsErrorToastDisplayEventKey)
                restoreSelectionRepository.restoreToLastSavedSelection(WeekId(week, subscriptionId))
                autoSavesUpdatesProducer.produce(AutoSaveEvent.Error)
                menuSelectionSavedPillComponent.update(SaveState.ERROR, week)
                autoSaveMenuSelectionTracer.onSavingActionProcessed(AutoSaveMenuSelectionTracer.Result.ERROR)
            }
            .doOnComplete {
                autoSaveTracker.track(OrderFinalisedFoodItemSavedEventKey)
                autoSavesUpdatesProducer.produce(AutoSaveEvent.Saved)
                menuSelectionSavedPillComponent.update(SaveState.SAVED, week)
                autoSaveMenuSelectionTracer.onSavingActionProcessed(AutoSaveMenuSelectionTracer.Result.SUCCESS)
            }
    }

    private fun getCombinedInfo(
        state: SelectionState,
        subscriptionId: String,
        week: String
    ): Single<Boolean> {
        // The cast requires a SelectionState.Success; any other state reaching this point throws
        // ClassCastException.
        val courses = (state as SelectionState.Success).list
        return isSelectedMinimumQuantity.get(
            IsSelectedMinimumQuantityOfCoursesUseCaseParams(
                subscriptionId = subscriptionId,
                weekId = week,
                selectedMeals = courses
            )
        )
    }
}
