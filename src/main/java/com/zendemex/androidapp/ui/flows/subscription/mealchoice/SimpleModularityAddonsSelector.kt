/*
 * Turns add-on select, unselect and discard actions into repository calls and exposes a
 * selection-state stream per subscription week; both paths are gated by the add-ons modularity
 * flag. Each action goes through applyAction, which publishes a provisional state on the shared
 * stateChannel before calling the repository. Each week stream combines the repository's selection
 * emissions with the latest channel value to choose between Success and None, and merges in any
 * Error pushed to the channel. Because stateChannel is shared by all weeks, an error from any
 * action reaches every active week stream.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice

import com.zendemex.androidapp.domain.ModularityAddonsSelectionRepository
import com.zendemex.androidapp.domain.ModularityAddonsSelector
import com.zendemex.androidapp.model.SelectedAddon
import com.zendemex.androidapp.model.SelectedModularityAddon
import com.zendemex.domain.menu.editable.IsAddOnsModularityEnabledUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber

class SimpleModularityAddonsSelector constructor(
    private val isAddOnsModularityEnabledUseCase: IsAddOnsModularityEnabledUseCase,
    private val selectionRepository: ModularityAddonsSelectionRepository
) : ModularityAddonsSelector {

    /**
     * Holds the subscriptions started by perform, so those fire-and-forget actions are tied to
     * this object's disposables.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Seeded with None so that withLatestFrom in successStream has a value from the start; without
     * a seed, repository emissions arriving before any action would be dropped.
     */
    private val stateChannel = BehaviorSubject.createDefault<ModularityAddonsSelector.SelectionState>(
        ModularityAddonsSelector.SelectionState.None(emptyList())
    )
    /**
     * Cache of shared week streams, keyed by subscriptionId followed by weekId.
     */
    private val observableSelectionStates = mutableMapOf<String, Observable<ModularityAddonsSelector.SelectionState>>()

    /**
     * The flag is read first, and handleAction is only invoked inside its map, so no repository
     * work is built when the feature is off; failures are logged, not thrown to the caller.
     */
    override fun perform(action: ModularityAddonsSelector.Action) {
        checkEnabled(
            onEnabled = { handleAction(action) },
            onDisabled = { Completable.complete() }
        )
            .flatMapCompletable { it }
            .subscribeOn(Schedulers.computation())
            .subscribe({}, { Timber.e(it) }, compositeDisposable)
    }

    override fun subscribeToUpdates(
        weekId: String,
        subscriptionId: String
    ): Observable<ModularityAddonsSelector.SelectionState> {
        // One shared stream per subscription and week
        val key = "$subscriptionId$weekId"
        return observableSelectionStates.getOrPut(key) {
            createStateUpdatesForWeek(weekId, subscriptionId)
        }
    }

    private fun createStateUpdatesForWeek(
        weekId: String,
        subscriptionId: String
    ): Observable<ModularityAddonsSelector.SelectionState> =
        checkEnabled(
            onEnabled = { updateStreamForWeek(weekId, subscriptionId) },
            onDisabled = { Observable.just(ModularityAddonsSelector.SelectionState.Disabled) }
        ).flatMapObservable { it }

    /**
     * replay(1).refCount() gives a late subscriber the latest state at once, and disconnects from
     * the repository when the last subscriber leaves.
     */
    private fun updateStreamForWeek(
        weekId: String,
        subscriptionId: String
    ): Observable<ModularityAddonsSelector.SelectionState> =
        successStream(weekId, subscriptionId)
            .mergeWith(errorStream())
            .replay(1)
            .refCount()

    private fun successStream(weekId: String, subscriptionId: String) =
        selectionRepository.getSelectedModularityAddons(weekId, subscriptionId)
            .withLatestFrom(stateChannel) { selection, state ->
                // Reset the channel so a past success is reported only once
                stateChannel.onNext(ModularityAddonsSelector.SelectionState.None(selection))

                // A Success here was published by applyAction just before its repository call. For
                // example, Select on recipe r1 pushes Success(old, r1); the next repository
                // emission becomes Success(new, r1), and any later emission becomes None.
                if (state is ModularityAddonsSelector.SelectionState.Success) {
                    state.copy(selectedItems = selection)
                } else {
                    ModularityAddonsSelector.SelectionState.None(selection)
                }
            }

    private fun handleAction(action: ModularityAddonsSelector.Action): Completable =
        when (action) {
            is ModularityAddonsSelector.Action.Select -> handleSelect(action)
            is ModularityAddonsSelector.Action.Unselect -> handleUnselect(action)
            is ModularityAddonsSelector.Action.DiscardChanges -> handleDiscardChanges(action)
            is ModularityAddonsSelector.Action.ConfirmUnselect -> Completable.error(NotImplementedError())
        }

    private fun handleSelect(select: ModularityAddonsSelector.Action.Select): Completable =
        updateSelection(select.weekId, select.subscriptionId, select.recipeId, select.addon)

    /**
     * Unselecting is the same update as selecting, with SelectedAddon.None as the recipe's add-on.
     */
    private fun handleUnselect(unselect: ModularityAddonsSelector.Action.Unselect): Completable =
        updateSelection(
            unselect.weekId,
            unselect.subscriptionId,
            unselect.recipeId,
            SelectedAddon.None
        )

    private fun handleDiscardChanges(changes: ModularityAddonsSelector.Action.DiscardChanges): Completable {
        val reload = { selectionRepository.reload(changes.weekId, changes.subscriptionId) }
        // Discarding reloads from the repository and reports None, so no recipe is marked as just
        // changed.
        return applyAction(changes.weekId, changes.subscriptionId, reload)
            { selection -> ModularityAddonsSelector.SelectionState.None(selection) }
    }

    private fun updateSelection(
        weekId: String,
        subscriptionId: String,
        recipeId: String,
        addon: SelectedAddon
    ): Completable {
        // Kept as a lambda so that the repository update is created only after the Success state
        // is on the channel.
        val update = {
            val params =
                ModularityAddonsSelectionRepository.UpdateParams(weekId, subscriptionId, recipeId, addon)
            selectionRepository.update(params)
        }

        return applyAction(weekId, subscriptionId, update) { selection ->
            ModularityAddonsSelector.SelectionState.Success(selection, recipeId)
        }
    }

    /**
     * Takes a single snapshot of the current selection; a repository stream that completes empty
     * fails here through firstOrError. Any failure, from the snapshot or from the action, pushes
     * Error.Unknown to the channel.
     */
    private fun applyAction(
        weekId: String,
        subscriptionId: String,
        action: () -> Completable,
        mapToSuccess: (List<SelectedModularityAddon>) -> ModularityAddonsSelector.SelectionState
    ): Completable =
        selectionRepository.getSelectedModularityAddons(weekId, subscriptionId)
            .firstOrError()
            .map { selection -> mapToSuccess(selection) }
            .doOnSuccess(stateChannel::onNext)
            .flatMapCompletable { action() }
            .doOnError { stateChannel.onNext(ModularityAddonsSelector.SelectionState.Error.Unknown) }

    /**
     * Only a value equal to true selects onEnabled. The chosen lambda runs when the flag emits,
     * not when checkEnabled is called.
     */
    private fun <T> checkEnabled(onEnabled: () -> T, onDisabled: () -> T): Single<T> =
        isAddOnsModularityEnabledUseCase.build(Unit)
            .map { enabled -> if (enabled == true) onEnabled() else onDisabled() }

    /**
     * Only Error states pass, so the None resets and Success states on the channel reach week
     * streams solely through successStream.
     */
    private fun errorStream() =
        stateChannel.filter { it is ModularityAddonsSelector.SelectionState.Error }
}
