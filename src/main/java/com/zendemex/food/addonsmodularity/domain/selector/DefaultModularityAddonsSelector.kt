/*
 * Turns modular add-on select and unselect actions into repository updates and publishes the
 * outcome as selection states per week and subscription. perform runs each action in the
 * background, and each update first writes a Success state into a shared BehaviorSubject and then
 * asks the repository to change the selection. subscribeToUpdates returns a cached stream per key
 * that pairs every selected-meals emission with the subject's latest state and merges in any Error
 * states from the same subject. That one subject is shared by every week and subscription key.
 */
package com.zendemex.food.addonsmodularity.domain.selector

import com.zendemex.food.addonsmodularity.domain.usecase.IsModularAddonSoldOutUseCase
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.domain.ModularityAddonsSelector
import com.zendemex.food.mealselection.model.SelectedMeal
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber

class DefaultModularityAddonsSelector(
    private val selectionRepository: MealsSelectionRepository,
    private val isModularAddonSoldOutUseCase: IsModularAddonSoldOutUseCase
) : ModularityAddonsSelector {

    /**
     * Holds every action subscription started by perform; nothing in this class disposes or clears
     * it.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Shared state handoff: action handlers put Success or Error here, and successStream reads and
     * then resets it. Starting at None means the first selection emission reports None.
     */
    private val stateChannel =
        BehaviorSubject.createDefault<ModularityAddonsSelector.SelectionState>(
            ModularityAddonsSelector.SelectionState.None(
                emptyList()
            )
        )
    /**
     * Cache of shared state streams keyed by subscriptionId followed by weekId, so repeated
     * subscribers reuse one upstream.
     */
    private val observableSelectionStates =
        mutableMapOf<String, Observable<ModularityAddonsSelector.SelectionState>>()

    /**
     * Fire-and-forget: errors are only logged, and failures reach subscribers only through the
     * Error states pushed in applyAction.
     */
    override fun perform(action: ModularityAddonsSelector.Action) {
        handleAction(action)
            .subscribeOn(Schedulers.computation())
            .subscribe({}, Timber::e, compositeDisposable)
    }

    override fun subscribeToUpdates(
        weekId: String,
        subscriptionId: String
    ): Observable<ModularityAddonsSelector.SelectionState> {
        // The two ids are joined with no separator, so, for example, subscription "a1" with week
        // "2" and subscription "a" with week "12" both give "a12".
        val subscriptionKey = subscriptionId + weekId
        return when (val updates = observableSelectionStates[subscriptionKey]) {
            null -> {
                createStateUpdatesForWeek(weekId, subscriptionId).also {
                    observableSelectionStates[subscriptionKey] = it
                }
            }
            else -> updates
        }
    }

    private fun handleAction(action: ModularityAddonsSelector.Action): Completable = when (action) {
        is ModularityAddonsSelector.Action.Select -> handleSelect(action)
        is ModularityAddonsSelector.Action.Unselect -> handleUnselect(action)
        is ModularityAddonsSelector.Action.ConfirmUnselect -> handleConfirmUnselect(action)
    }

    private fun handleSelect(select: ModularityAddonsSelector.Action.Select): Completable {
        return updateSelection(
            select.weekId,
            select.subscriptionId,
            select.recipeId,
            MealsSelectionRepository.UpdateParams.ModularAddon.SelectionAction.Selected(select.modularAddonIndex)
        )
    }

    /**
     * Unselecting a sold-out add-on does not update anything; it only publishes SoldOut, while
     * ConfirmUnselect unselects without this check.
     */
    private fun handleUnselect(unselect: ModularityAddonsSelector.Action.Unselect): Completable {
        return with(unselect) {
            isAddonsModularitySoldOut(weekId, subscriptionId, recipeId, modularAddonIndex)
                .flatMapCompletable { isSoldOut ->
                    when (isSoldOut) {
                        // fromCallable completes after the onNext, so the action itself finishes
                        // without error.
                        true -> Completable.fromCallable {
                            stateChannel.onNext(
                                ModularityAddonsSelector.SelectionState.Error.SoldOut(
                                    recipeId,
                                    modularAddonIndex
                                )
                            )
                        }
                        else -> unselectModularAddon(
                            weekId,
                            subscriptionId,
                            recipeId,
                            modularAddonIndex
                        )
                    }
                }
        }
    }

    private fun isAddonsModularitySoldOut(
        weekId: String,
        subscriptionId: String,
        recipeId: String,
        modularAddonIndex: Int
    ): Single<Boolean> {
        val params =
            IsModularAddonSoldOutUseCase.Params(weekId, subscriptionId, recipeId, modularAddonIndex)
        return isModularAddonSoldOutUseCase.get(params)
    }

    private fun handleConfirmUnselect(unselect: ModularityAddonsSelector.Action.ConfirmUnselect): Completable {
        return unselectModularAddon(
            unselect.weekId,
            unselect.subscriptionId,
            unselect.recipeId,
            unselect.modularAddonIndex
        )
    }

    private fun unselectModularAddon(
        weekId: String,
        subscriptionId: String,
        recipeId: String,
        modularAddonIndex: Int
    ): Completable {
        return updateSelection(
            weekId, subscriptionId, recipeId,
            MealsSelectionRepository.UpdateParams.ModularAddon.SelectionAction.UnSelected(
                modularAddonIndex
            )
        )
    }

    /**
     * Both Select and the unselect paths end here, so every selection change goes through
     * applyAction.
     */
    private fun updateSelection(
        weekId: String,
        subscriptionId: String,
        recipeId: String,
        action: MealsSelectionRepository.UpdateParams.ModularAddon.SelectionAction
    ): Completable {
        val params =
            MealsSelectionRepository.UpdateParams.ModularAddon(weekId, subscriptionId, recipeId, action)
        return applyAction(
            weekId,
            subscriptionId,
            action = { selectionRepository.update(params) },
            { ModularityAddonsSelector.SelectionState.Success(it, recipeId, action.getSuccessAction()) }
        )
    }

    /**
     * Any action other than Selected, including UnSelected, maps to a success UnSelected with the
     * same index.
     */
    private fun MealsSelectionRepository.UpdateParams.ModularAddon.SelectionAction.getSuccessAction(): ModularityAddonsSelector.SelectionState.Success.Action =
        when (this) {
            is MealsSelectionRepository.UpdateParams.ModularAddon.SelectionAction.Selected -> ModularityAddonsSelector.SelectionState.Success.Action.Selected(
                this.modularAddonIndex
            )
            else -> ModularityAddonsSelector.SelectionState.Success.Action.UnSelected(this.modularAddonIndex)
        }

    /**
     * Takes only the current selection, builds the Success from it and publishes it before the
     * update runs. This ordering lets successStream find the Success in the subject when the
     * repository emits the changed selection. An error from the read or the update publishes
     * Error.Unknown and is then logged by perform.
     */
    private fun applyAction(
        weekId: String,
        subscriptionId: String,
        action: () -> Completable,
        mapToSuccess: (List<SelectedMeal>) -> ModularityAddonsSelector.SelectionState
    ) =
        selectionRepository.getSelectedMeals(weekId, subscriptionId)
            .firstOrError().map(mapToSuccess)
            .doOnSuccess { stateChannel.onNext(it) }
            .flatMapCompletable { action.invoke() }
            .doOnError { stateChannel.onNext(ModularityAddonsSelector.SelectionState.Error.Unknown) }

    private fun createStateUpdatesForWeek(
        weekId: String,
        subscriptionId: String
    ): Observable<ModularityAddonsSelector.SelectionState> {
        return updateStreamForWeek(weekId, subscriptionId)
    }

    private fun updateStreamForWeek(
        weekId: String,
        subscriptionId: String
    ): Observable<ModularityAddonsSelector.SelectionState> {
        // replay(1) gives late subscribers the last state, and refCount drops the upstream once no
        // one is subscribed. The cached Observable is kept, so a later subscriber reconnects to
        // it.
        return successStream(weekId, subscriptionId).mergeWith(errorStream())
            .replay(1)
            .refCount()
    }

    private fun successStream(
        weekId: String,
        subscriptionId: String
    ): Observable<ModularityAddonsSelector.SelectionState> {
        // Example: Select index 2 on recipe "r1" puts Success(oldMeals, "r1", Selected(2)) in the
        // subject. When the repository then emits newMeals, this emits Success(newMeals, "r1",
        // Selected(2)) and resets the subject to None(newMeals), so the next emission gives None.
        return selectionRepository.getSelectedMeals(weekId, subscriptionId)
            .withLatestFrom(stateChannel, BiFunction { selection, state ->
                // Reset the channel so a previous success is only reported once
                stateChannel.onNext(ModularityAddonsSelector.SelectionState.None(selection))
                // A pending Error in the subject is not reported here; the emission becomes None,
                // and errors reach subscribers only through errorStream.
                when (state) {
                    is ModularityAddonsSelector.SelectionState.Success -> state.copy(modularitySelection = selection)
                    else -> ModularityAddonsSelector.SelectionState.None(selection)
                }
            })
    }

    private fun errorStream(): Observable<ModularityAddonsSelector.SelectionState> {
        // Because the subject is a BehaviorSubject, a subscriber gets the last Error again if no
        // later state has replaced it.
        return stateChannel.filter { it is ModularityAddonsSelector.SelectionState.Error }
    }
}
