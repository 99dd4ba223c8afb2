/*
 * Runs meal selection actions, such as adding, changing the quantity of, swapping and discarding
 * courses and add-ons, and publishes the resulting selection state per week and subscription.
 * Actions from perform read the current selection from SelectionRepository, optionally check it
 * against a RuleSet, push a state onto stateChannel and then hand the list to an action handler.
 * Updates from subscribeToUpdates join each repository emission with the latest channel state, so
 * a Success pushed by an action is re-emitted with the refreshed list. Error states reach
 * subscribers straight from the channel.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice

import com.zendemex.androidapp.domain.MealSelector
import com.zendemex.androidapp.domain.RuleState
import com.zendemex.androidapp.domain.SelectionRepository
import com.zendemex.androidapp.domain.SelectionState
import com.zendemex.rx.extensions.addTo
import com.zendemex.androidapp.model.ActionType
import com.zendemex.androidapp.model.MealType
import com.zendemex.androidapp.model.SelectedMeal
import com.zendemex.androidapp.ruleset.RuleSet
import com.zendemex.androidapp.ruleset.RuleSetProvider
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.handlers.DiscardActionHandler
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.handlers.DiscardAllActionHandler
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.handlers.SelectActionHandler
import com.zendemex.androidapp.ui.flows.subscription.mealchoice.handlers.SwapActionHandler
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber

class SimpleMealSelector(
    private val ruleSetProvider: RuleSetProvider,
    private val selectionRepository: SelectionRepository,
    private val selectActionHandler: SelectActionHandler,
    private val swapActionHandler: SwapActionHandler,
    private val discardActionHandler: DiscardActionHandler,
    private val discardAllActionHandler: DiscardAllActionHandler,
) : MealSelector {
    /**
     * Collects the subscription created for each performed action.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * A BehaviorSubject seeded with None(empty list), so withLatestFrom in successStream has a
     * value from the first repository emission on.
     */
    private val stateChannel: BehaviorSubject<SelectionState> = BehaviorSubject.createDefault(SelectionState.None(emptyList()))
    /**
     * Caches one shared update stream per key built by concatenating weekId and subscriptionId,
     * for example "w1" and "s1" give "w1s1".
     */
    private val stateUpdatesMap: MutableMap<String, Observable<SelectionState>> = mutableMapOf()

    /**
     * Each branch returns a Completable that is subscribed at once on the computation scheduler;
     * failures are only logged with Timber and never reach the caller.
     */
    override fun perform(action: MealSelector.Action) {
        when (action) {
            is MealSelector.Action.AddCourse -> applyAddCourse(action)
            is MealSelector.Action.IncreaseCourseQuantity -> applyIncreaseCourse(action)
            is MealSelector.Action.DecreaseCourseQuantity -> applyDecreaseCourse(action)
            is MealSelector.Action.ConfirmDecreaseCourseQuantity -> applyConfirmDecreaseCourse(action)
            is MealSelector.Action.AddAddon -> applyAddAddon(action)
            is MealSelector.Action.IncreaseAddonQuantity -> applyIncreaseAddon(action)
            is MealSelector.Action.DecreaseAddonQuantity -> applyDecreaseAddon(action)
            is MealSelector.Action.ConfirmDecreaseAddonQuantity -> applyConfirmDecreaseAddon(action)
            is MealSelector.Action.SwapCourses -> applySwapCourses(action)
            is MealSelector.Action.DiscardChanges -> applyDiscardChanges(action)
            is MealSelector.Action.DiscardAllChanges -> applyDiscardAllChanges()
        }
            .subscribeOn(Schedulers.computation())
            .subscribe({}, Timber::e)
            .addTo(compositeDisposable)
    }

    /**
     * Repeated calls with the same ids return the same cached Observable instead of building a new
     * upstream.
     */
    override fun subscribeToUpdates(weekId: String, subscriptionId: String): Observable<SelectionState> {
        val updateKey = weekId + subscriptionId
        return stateUpdatesMap.getOrPut(updateKey) { createStateUpdatesForWeek(weekId, subscriptionId) }
    }

    /**
     * Both streams are merged and shared, so all subscribers to one week and subscription use a
     * single repository subscription and get the latest state on subscribe.
     */
    private fun createStateUpdatesForWeek(weekId: String, subscriptionId: String): Observable<SelectionState> =
        Observable.merge(
            successStream(weekId, subscriptionId),
            errorStream()
        )
            .shareLatest()

    /**
     * Passes only Error states pushed by applyActionWithValidations; Success and None values on
     * the channel reach subscribers only through successStream.
     */
    private fun errorStream(): Observable<SelectionState> {
        return stateChannel.filter { it is SelectionState.Error }
    }

    /**
     * Each repository emission resets the channel to None with the new list, so a pending Success
     * is re-emitted once: after an add pushes CourseQuantityChanged(old, "r1") and the handler
     * writes, the next emission yields CourseQuantityChanged(new, "r1"), and later emissions yield
     * None(new) until another action.
     */
    private fun successStream(weekId: String, subscriptionId: String): Observable<SelectionState> {
        return selectionRepository.getSelectedMeals(weekId, subscriptionId)
            .withLatestFrom(stateChannel) { mealsSelection, state ->
                stateChannel.onNext(SelectionState.None(mealsSelection))
                // A pending success state keeps its kind and only takes the fresh list
                if (state is SelectionState.Success)
                    state.copyWith(mealsSelection)
                else
                    SelectionState.None(mealsSelection)
            }
    }

    /**
     * Checks the current list against the ADD rule set for courses before the select handler runs.
     */
    private fun applyAddCourse(course: MealSelector.Action.AddCourse) = applyActionWithValidations(
        course.toValidationParams(),
        ruleSetProvider.get(ActionType.ADD, MealType.COURSE),
        { selectActionHandler.execute(course.toActionParams(it)) },
        { SelectionState.Success.CourseQuantityChanged(it.list, it.recipeId) }
    )

    private fun applyIncreaseCourse(quantity: MealSelector.Action.IncreaseCourseQuantity) =
        applyActionWithValidations(
            quantity.toValidationParams(),
            ruleSetProvider.get(ActionType.INCREASE_QUANTITY, MealType.COURSE),
            { selectActionHandler.execute(quantity.toActionParams(it)) },
            { SelectionState.Success.CourseQuantityChanged(it.list, it.recipeId) }
        )

    private fun applyDecreaseCourse(quantity: MealSelector.Action.DecreaseCourseQuantity) =
        applyActionWithValidations(
            quantity.toValidationParams(),
            ruleSetProvider.get(ActionType.DECREASE_QUANTITY, MealType.COURSE),
            { selectActionHandler.execute(quantity.toActionParams(it)) },
            { SelectionState.Success.CourseQuantityChanged(it.list, it.recipeId) }
        )

    /**
     * Confirming a decrease skips the rule set, and its state is built from the list read before
     * the handler changes it.
     */
    private fun applyConfirmDecreaseCourse(quantity: MealSelector.Action.ConfirmDecreaseCourseQuantity) =
        applyActionWithoutValidations(
            quantity.weekId, quantity.subscriptionId,
            { selectActionHandler.execute(quantity.toActionParams(it)) },
            { SelectionState.Success.CourseQuantityChanged(it, quantity.recipeId) }
        )

    private fun applyAddAddon(addon: MealSelector.Action.AddAddon) = applyActionWithValidations(
        addon.toValidationParams(),
        ruleSetProvider.get(ActionType.ADD, MealType.ADDON),
        { selectActionHandler.execute(addon.toActionParams(it)) },
        { SelectionState.Success.AddonQuantityChanged(it.list, it.recipeId) }
    )

    private fun applyIncreaseAddon(quantity: MealSelector.Action.IncreaseAddonQuantity) =
        applyActionWithValidations(
            quantity.toValidationParams(),
            ruleSetProvider.get(ActionType.INCREASE_QUANTITY, MealType.ADDON),
            { selectActionHandler.execute(quantity.toActionParams(it)) },
            { SelectionState.Success.AddonQuantityChanged(it.list, it.recipeId) }
        )

    private fun applyDecreaseAddon(quantity: MealSelector.Action.DecreaseAddonQuantity) =
        applyActionWithValidations(
            quantity.toValidationParams(),
            ruleSetProvider.get(ActionType.DECREASE_QUANTITY, MealType.ADDON),
            { selectActionHandler.execute(quantity.toActionParams(it)) },
            { SelectionState.Success.AddonQuantityChanged(it.list, it.recipeId) }
        )

    private fun applyConfirmDecreaseAddon(quantity: MealSelector.Action.ConfirmDecreaseAddonQuantity) =
        applyActionWithoutValidations(
            quantity.weekId, quantity.subscriptionId,
            { selectActionHandler.execute(quantity.toActionParams(it)) },
            { SelectionState.Success.AddonQuantityChanged(it, quantity.recipeId) }
        )

    /**
     * The Swapped state carries the target recipe first and the source recipe second.
     */
    private fun applySwapCourses(courses: MealSelector.Action.SwapCourses) = applyActionWithoutValidations(
        courses.weekId, courses.subscriptionId,
        { swapActionHandler.execute(courses.toActionParams(it)) },
        { SelectionState.Success.Swapped(it, courses.toRecipeId, courses.fromRecipeId) }
    )

    /**
     * Runs the discard handler with parameters from the action only, although it still waits for
     * the first repository list.
     */
    private fun applyDiscardChanges(changes: MealSelector.Action.DiscardChanges) =
        applyActionWithoutValidations(
            changes.weekId, changes.subscriptionId,
            { discardActionHandler.execute(changes.toActionParams()) },
            { SelectionState.Success.Discarded(it) }
        )

    /**
     * Publishes no state to stateChannel, so subscribers see the outcome only as repository
     * emissions mapped to None.
     */
    private fun applyDiscardAllChanges(): Completable {
        return discardAllActionHandler.execute(Unit)
    }

    /**
     * Reads only the first list, publishes the Success state built from it, then runs the action
     * with that same list; if the repository completes without a list, firstOrError fails and
     * perform logs the error.
     */
    private fun applyActionWithoutValidations(
        weekId: String, subscriptionId: String,
        action: (List<SelectedMeal>) -> Completable,
        mapSuccessState: (list: List<SelectedMeal>) -> SelectionState.Success
    ): Completable {
        return selectionRepository.getSelectedMeals(weekId, subscriptionId)
            .firstOrError()
            .map {
                stateChannel.onNext(mapSuccessState(it))
                it
            }
            .flatMapCompletable { action(it) }
    }

    /**
     * Reads the first list, runs the rule set on it and publishes the mapped state; an Error state
     * is published but filtered out, so the Completable finishes without calling the action.
     */
    private fun applyActionWithValidations(
        params: ValidationParams,
        set: RuleSet,
        action: (List<SelectedMeal>) -> Completable,
        mapSuccessState: (RuleState.Success) -> SelectionState.Success
    ): Completable {
        return selectionRepository.getSelectedMeals(params.weekId, params.subscriptionId)
            .firstOrError()
            .flatMap { set.run(params.toRuleParams(it)) }
            .map { toSelectionState(it, params.actionType, mapSuccessState) }
            .map {
                // Publishing happens before the filter so Error states still reach errorStream.
                stateChannel.onNext(it); it
            }
            .filter { it is SelectionState.Success }
            .cast(SelectionState.Success::class.java)
            .flatMapCompletable {
                // The list passed on comes from the rule result through mapSuccessState, not
                // straight from the repository.
                action(it.list)
            }
    }

    /**
     * Maps a rule outcome onto a selection state, keeping the action type on errors so subscribers
     * can tell which kind of action failed.
     */
    private fun toSelectionState(
        state: RuleState,
        type: ActionType,
        mapSuccessState: (RuleState.Success) -> SelectionState.Success
    ): SelectionState {
        return when (state) {
            is RuleState.Success -> mapSuccessState(state)
            is RuleState.Error -> SelectionState.Error(state.selectionError, type)
        }
    }

    // Shares one upstream subscription and replays the latest state to new subscribers
    private fun <T> Observable<T>.shareLatest() = replay(1).refCount()

    /**
     * Inputs for a validated action: they select the repository list and, through toRuleParams,
     * feed the rule set, and actionType is attached to any resulting Error state.
     */
    data class ValidationParams(
        val recipeId: String,
        val weekId: String,
        val subscriptionId: String,
        val actionType: ActionType
    )
}
