/*
 * Turns meal-selection actions into rule checks, repository writes and a stream of selection
 * states for one week and subscription. perform asks the actions interceptor for the action to run
 * and dispatches it to a rule-validated or unvalidated path. Each path reads the current list once
 * and pushes a state into the shared stateChannel. The matching handler then runs with the list,
 * unless rule validation failed. subscribeToUpdates builds, per week and subscription, a cached
 * stream that pairs each repository list with whatever Success the channel holds, and passes Error
 * states straight through.
 */
package com.zendemex.food.mealselection.domain

import com.zendemex.food.mealselection.domain.handlers.DiscardActionHandler
import com.zendemex.food.mealselection.domain.handlers.DiscardAllActionHandler
import com.zendemex.food.mealselection.domain.handlers.DiscardCourseActionHandler
import com.zendemex.food.mealselection.domain.handlers.SelectAddonActionHandler
import com.zendemex.food.mealselection.domain.handlers.SelectCourseActionHandler
import com.zendemex.food.mealselection.domain.handlers.SubscribeActionHandler
import com.zendemex.food.mealselection.domain.handlers.SwapActionHandler
import com.zendemex.food.mealselection.handler.ActionHandler
import com.zendemex.food.mealselection.model.ActionType
import com.zendemex.food.mealselection.model.ActionType.ADD
import com.zendemex.food.mealselection.model.ActionType.ADD_WITH_CUSTOMIZATION
import com.zendemex.food.mealselection.model.ActionType.DECREASE_QUANTITY
import com.zendemex.food.mealselection.model.ActionType.INCREASE_QUANTITY
import com.zendemex.food.mealselection.model.ActionType.SUBSCRIBE
import com.zendemex.food.mealselection.model.ActionType.UNPAIR_ADDON
import com.zendemex.food.mealselection.model.MealType.ADDON
import com.zendemex.food.mealselection.model.MealType.COURSE
import com.zendemex.food.mealselection.model.RuleParams
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.mealselection.ruleset.RuleSet
import com.zendemex.food.mealselection.ruleset.RuleSetProvider
import com.zendemex.rx.extensions.addTo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber

/**
 * Each handler performs the repository-side change for its actions; this class only orders the
 * read, the validation, the state publication and the handler call.
 */
internal class DefaultMealSelector(
    private val ruleSetProvider: RuleSetProvider,
    private val selectionRepository: MealsSelectionRepository,
    private val selectCourseActionHandler: SelectCourseActionHandler,
    private val swapActionHandler: SwapActionHandler,
    private val discardActionHandler: DiscardActionHandler,
    private val discardAllActionHandler: DiscardAllActionHandler,
    private val subscribeActionHandler: SubscribeActionHandler,
    private val discardCourseActionHandler: DiscardCourseActionHandler,
    private val addonsPairingActionHandler: ActionHandler<MealSelector.Action.AddonsPairing>,
    private val selectAddonActionHandler: SelectAddonActionHandler,
    private val interceptor: MealSelector.Interceptor,
    private val actionsInterceptor: MealSelector.ActionsInterceptor,
) : MealSelector {

    /**
     * Holds every Completable subscription started by perform.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * One subject shared by all streams from subscribeToUpdates. Actions push Success or Error
     * into it, and successStream resets it to None on each repository list, so it only carries a
     * state until the next list arrives.
     */
    private val stateChannel: BehaviorSubject<SelectionState> =
        BehaviorSubject.createDefault(SelectionState.None(emptyList()))
    /**
     * Cache of state streams keyed by the concatenated ids. Entries are added in
     * subscribeToUpdates and never removed here.
     */
    private val stateUpdatesMap = mutableMapOf<String, Observable<SelectionState>>()

    /**
     * The interceptor may replace the action before dispatch. Each resulting Completable runs on
     * the computation scheduler, and its errors are logged and not rethrown. Subscriptions are
     * kept in compositeDisposable.
     */
    override fun perform(action: MealSelector.Action) {
        // The when is an exhaustive expression, so every branch yields a Completable. The
        // intercepted action is dispatched, not the one passed in.
        when (val interceptedAction = actionsInterceptor.intercept(action)) {
            is MealSelector.Action.AddCourse -> applyAddCourse(interceptedAction)
            is MealSelector.Action.AddCourseWithCustomization -> applyAddCourseWithCustomization(interceptedAction)
            is MealSelector.Action.IncreaseCourseQuantity -> applyIncreaseCourse(interceptedAction)
            is MealSelector.Action.DecreaseCourseQuantity -> applyDecreaseCourse(interceptedAction)
            is MealSelector.Action.ConfirmDecreaseCourseQuantity -> applyConfirmDecreaseCourse(interceptedAction)
            is MealSelector.Action.AddAddon -> applyAddAddon(interceptedAction)
            is MealSelector.Action.ConfirmAddAddon -> applyConfirmAddAddon(interceptedAction)
            is MealSelector.Action.IncreaseAddonQuantity -> applyIncreaseAddon(interceptedAction)
            is MealSelector.Action.DecreaseAddonQuantity -> applyDecreaseAddon(interceptedAction)
            is MealSelector.Action.ConfirmDecreaseAddonQuantity -> applyConfirmDecreaseAddon(interceptedAction)
            is MealSelector.Action.SubscribeToAddon -> applySubscribeToAddon(interceptedAction)
            is MealSelector.Action.UnSubscribeAddon -> applyUnSubscribeAddon(interceptedAction)
            is MealSelector.Action.SkipSubscribedAddon -> applySkipSubscribedAddon(interceptedAction)
            is MealSelector.Action.SwapCourses -> applySwapCourses(interceptedAction)
            is MealSelector.Action.AddonsPairing.Pair -> applyPairAddon(interceptedAction)
            is MealSelector.Action.AddonsPairing.Unpair -> applyUnpairAddon(interceptedAction)
            is MealSelector.Action.AddonsPairing.ConfirmUnpair -> applyConfirmUnpairAddon(interceptedAction)
            is MealSelector.Action.DiscardCourse -> applyDiscardCourse(interceptedAction)
            is MealSelector.Action.DiscardChanges -> applyDiscardChanges(interceptedAction)
            // A null from the actions interceptor drops the action: nothing is read, validated or
            // published.
            null -> Completable.complete()
        }.subscribeOn(Schedulers.computation()).subscribe(
            {},
            { Timber.e(it) },
        ).addTo(compositeDisposable)
    }

    /**
     * Repeated calls for the same pair return the same cached stream, so all callers share one
     * upstream subscription.
     */
    override fun subscribeToUpdates(weekId: String, subscriptionId: String): Observable<SelectionState> {
        // For weekId "w1" and subscriptionId "s2" the key is "w1s2".
        val key = "$weekId$subscriptionId"
        return stateUpdatesMap[key] ?: createStateUpdatesForWeek(weekId, subscriptionId)
            .also { stateUpdatesMap[key] = it }
    }

    /**
     * The cached stream merges repository-driven states with error states pushed through
     * stateChannel, then lets the interceptor replace each state, and switchMap drops the previous
     * interceptor stream when a new state arrives.
     */
    private fun createStateUpdatesForWeek(weekId: String, subscriptionId: String) =
        Observable.merge(successStream(weekId, subscriptionId), errorStream())
            .switchMap { interceptor.intercept(it, subscriptionId, weekId) }
            .shareLatest()

    /**
     * A BehaviorSubject hands its current value to each new subscriber, so an Error already in the
     * channel is delivered as soon as this stream is subscribed.
     */
    private fun errorStream(): Observable<SelectionState> =
        stateChannel.filter { it is SelectionState.Error }

    // Resets the channel to the fresh list while carrying a previous success state over to it
    private fun successStream(weekId: String, subscriptionId: String): Observable<SelectionState> =
        selectionRepository.getSelectedMeals(weekId, subscriptionId)
            .withLatestFrom(stateChannel) { list, state ->
                stateChannel.onNext(SelectionState.None(list))
                // Example: AddCourse pushes CourseQuantityChanged(L1, "r1"), then the handler
                // runs. The next repository list L2 meets that Success, the channel becomes
                // None(L2), and the Success is emitted rebuilt with L2. A later list L3 finds None
                // and yields None(L3).
                if (state is SelectionState.Success) state.copyWith(list)
                else SelectionState.None(list)
            }

    /**
     * The four course actions share the same handler and success state; they differ only in the
     * rule set key and in how each action builds its params.
     */
    private fun applyAddCourse(action: MealSelector.Action.AddCourse) =
        applyActionWithValidations(
            action.toValidationParams(),
            ruleSetProvider.get(ADD, COURSE),
            { selectCourseActionHandler.execute(action.toActionParams(it)) },
            { SelectionState.Success.CourseQuantityChanged(it.list, it.recipeId) },
        )

    private fun applyAddCourseWithCustomization(action: MealSelector.Action.AddCourseWithCustomization) =
        applyActionWithValidations(
            action.toValidationParams(),
            ruleSetProvider.get(ADD_WITH_CUSTOMIZATION, COURSE),
            { selectCourseActionHandler.execute(action.toActionParams(it)) },
            { SelectionState.Success.CourseQuantityChanged(it.list, it.recipeId) },
        )

    private fun applyIncreaseCourse(action: MealSelector.Action.IncreaseCourseQuantity) =
        applyActionWithValidations(
            action.toValidationParams(),
            ruleSetProvider.get(INCREASE_QUANTITY, COURSE),
            { selectCourseActionHandler.execute(action.toActionParams(it)) },
            { SelectionState.Success.CourseQuantityChanged(it.list, it.recipeId) },
        )

    private fun applyDecreaseCourse(action: MealSelector.Action.DecreaseCourseQuantity) =
        applyActionWithValidations(
            action.toValidationParams(),
            ruleSetProvider.get(DECREASE_QUANTITY, COURSE),
            { selectCourseActionHandler.execute(action.toActionParams(it)) },
            { SelectionState.Success.CourseQuantityChanged(it.list, it.recipeId) },
        )

    /**
     * Runs without rule checks, so the Success is published unconditionally before the handler
     * writes.
     */
    private fun applyConfirmDecreaseCourse(action: MealSelector.Action.ConfirmDecreaseCourseQuantity) =
        applyActionWithoutValidations(
            weekId = action.weekId,
            subscriptionId = action.subscriptionId,
            action = { selectCourseActionHandler.execute(action.toActionParams(it)) },
            mapSuccessState = { SelectionState.Success.CourseQuantityChanged(it, action.recipeId) },
        )

    /**
     * The addon counterparts of the course actions, with selectAddonActionHandler and
     * AddonQuantityChanged.
     */
    private fun applyAddAddon(action: MealSelector.Action.AddAddon) =
        applyActionWithValidations(
            action.toValidationParams(),
            ruleSetProvider.get(ADD, ADDON),
            { selectAddonActionHandler.execute(action.toActionParams(it)) },
            { SelectionState.Success.AddonQuantityChanged(it.list, it.recipeId) },
        )

    private fun applyIncreaseAddon(action: MealSelector.Action.IncreaseAddonQuantity) =
        applyActionWithValidations(
            action.toValidationParams(),
            ruleSetProvider.get(INCREASE_QUANTITY, ADDON),
            { selectAddonActionHandler.execute(action.toActionParams(it)) },
            { SelectionState.Success.AddonQuantityChanged(it.list, it.recipeId) },
        )

    private fun applyDecreaseAddon(action: MealSelector.Action.DecreaseAddonQuantity) =
        applyActionWithValidations(
            action.toValidationParams(),
            ruleSetProvider.get(DECREASE_QUANTITY, ADDON),
            { selectAddonActionHandler.execute(action.toActionParams(it)) },
            { SelectionState.Success.AddonQuantityChanged(it.list, it.recipeId) },
        )

    private fun applyConfirmAddAddon(action: MealSelector.Action.ConfirmAddAddon) =
        applyActionWithoutValidations(
            weekId = action.weekId,
            subscriptionId = action.subscriptionId,
            action = { selectAddonActionHandler.execute(action.toActionParams(it)) },
            mapSuccessState = { SelectionState.Success.AddonQuantityChanged(it, action.recipeId) },
        )

    /**
     * The handler receives the quantities carried by the action rather than the list the rules
     * checked.
     */
    private fun applySubscribeToAddon(action: MealSelector.Action.SubscribeToAddon) =
        applyActionWithValidations(
            action.toValidationParams(),
            ruleSetProvider.get(SUBSCRIBE, ADDON),
            { subscribeActionHandler.execute(action.toActionParams(action.preSelectedQuantity, action.selectedQuantity)) },
            { SelectionState.Success.AddonSubscriptionChanged(it.list, it.recipeId) },
        )

    /**
     * Skip and unsubscribe both go through subscribeActionHandler with params built from the
     * action alone; the read list only feeds the Success state.
     */
    private fun applySkipSubscribedAddon(action: MealSelector.Action.SkipSubscribedAddon) =
        applyActionWithoutValidations(
            weekId = action.weekId,
            subscriptionId = action.subscriptionId,
            action = { subscribeActionHandler.execute(action.toActionParams()) },
            mapSuccessState = { SelectionState.Success.AddonSubscriptionChanged(it, action.recipeId) },
        )

    private fun applyUnSubscribeAddon(action: MealSelector.Action.UnSubscribeAddon) =
        applyActionWithoutValidations(
            weekId = action.weekId,
            subscriptionId = action.subscriptionId,
            action = { subscribeActionHandler.execute(action.toActionParams()) },
            mapSuccessState = { SelectionState.Success.AddonSubscriptionChanged(it, action.recipeId) },
        )

    private fun applyConfirmDecreaseAddon(action: MealSelector.Action.ConfirmDecreaseAddonQuantity) =
        applyActionWithoutValidations(
            weekId = action.weekId,
            subscriptionId = action.subscriptionId,
            action = { selectAddonActionHandler.execute(action.toActionParams(it)) },
            mapSuccessState = { SelectionState.Success.AddonQuantityChanged(it, action.recipeId) },
        )

    /**
     * Swapped receives toRecipeId before fromRecipeId.
     */
    private fun applySwapCourses(action: MealSelector.Action.SwapCourses) =
        applyActionWithoutValidations(
            weekId = action.weekId,
            subscriptionId = action.subscriptionId,
            action = { swapActionHandler.execute(action.toActionParams(it)) },
            mapSuccessState = { SelectionState.Success.Swapped(it, action.toRecipeId, action.fromRecipeId) },
        )

    /**
     * Validated with the UNPAIR_ADDON rule set under the COURSE meal type. The handler receives
     * the raw action, not the validated list.
     */
    private fun applyUnpairAddon(action: MealSelector.Action.AddonsPairing.Unpair) =
        applyActionWithValidations(
            action.toValidateParams(),
            ruleSetProvider.get(UNPAIR_ADDON, COURSE),
            { addonsPairingActionHandler.execute(action) },
            {
                // The recipe id and pairing index come from the action; only the list comes from
                // the rule result.
                SelectionState.Success.AddonsPairing.Unpaired(it.list, action.recipeId, action.pairingAddonIndex)
            },
        )

    /**
     * Same state as the validated Unpair, but published without consulting the rule set.
     */
    private fun applyConfirmUnpairAddon(action: MealSelector.Action.AddonsPairing.ConfirmUnpair) =
        applyActionWithoutValidations(
            weekId = action.weekId,
            subscriptionId = action.subscriptionId,
            action = { addonsPairingActionHandler.execute(action) },
            mapSuccessState = {
                SelectionState.Success.AddonsPairing.Unpaired(it, action.recipeId, action.pairingAddonIndex)
            },
        )

    /**
     * Pairing has no rule-checked path here; every Pair is published and handed to the handler.
     */
    private fun applyPairAddon(action: MealSelector.Action.AddonsPairing.Pair) =
        applyActionWithoutValidations(
            weekId = action.weekId,
            subscriptionId = action.subscriptionId,
            action = { addonsPairingActionHandler.execute(action) },
            mapSuccessState = {
                SelectionState.Success.AddonsPairing.Paired(it, action.recipeId, action.pairingAddonIndex)
            },
        )

    /**
     * The discard states carry only the list and no recipe id.
     */
    private fun applyDiscardCourse(action: MealSelector.Action.DiscardCourse) =
        applyActionWithoutValidations(
            weekId = action.weekId,
            subscriptionId = action.subscriptionId,
            action = { discardCourseActionHandler.execute(action.toActionParams()) },
            mapSuccessState = { SelectionState.Success.CourseDiscarded(it) },
        )

    private fun applyDiscardChanges(action: MealSelector.Action.DiscardChanges) =
        applyActionWithoutValidations(
            weekId = action.weekId,
            subscriptionId = action.subscriptionId,
            action = { discardActionHandler.execute(action.toActionParams()) },
            mapSuccessState = { SelectionState.Success.Discarded(it) },
        )

    /**
     * The Success is pushed before the handler is subscribed, so it is already in the channel when
     * the next repository list arrives. If the handler fails, nothing here withdraws it, and
     * perform only logs the error. If the repository completes without emitting, firstOrError
     * fails and nothing is published.
     */
    @Suppress("NAME_SHADOWING")
    private fun applyActionWithoutValidations(
        weekId: String,
        subscriptionId: String,
        action: (list: List<SelectedMeal>) -> Completable,
        mapSuccessState: (list: List<SelectedMeal>) -> SelectionState.Success,
    ) =
        selectionRepository.getSelectedMeals(weekId, subscriptionId)
            .firstOrError()
            .map { stateChannel.onNext(mapSuccessState(it)); it }
            .flatMapCompletable { action(it) }

    /**
     * Example of a rule failure: ruleSet.run yields RuleState.Error, which becomes
     * SelectionState.Error and is pushed to the channel, where errorStream delivers it. The filter
     * then leaves the Maybe empty, so flatMapCompletable completes without calling the handler.
     */
    private fun applyActionWithValidations(
        params: ValidationParams,
        ruleSet: RuleSet,
        action: (list: List<SelectedMeal>) -> Completable,
        mapSuccessState: (ruleSetSuccess: RuleState.Success) -> SelectionState.Success,
    ): Completable {
        // Only the first list is used, so the rules and the handler see the same snapshot.
        return selectionRepository.getSelectedMeals(params.weekId, params.subscriptionId)
            .firstOrError()
            .flatMap { ruleSet.run(params.toRuleParams(it)) }
            .map { it.toSelectionState(params.actionType, mapSuccessState) }
            .map { stateChannel.onNext(it); it }
            .filter { it is SelectionState.Success }
            .cast(SelectionState.Success::class.java)
            .flatMapCompletable { action(it.list) }
    }

    /**
     * actionType is copied into any Error state the rules produce. extraData defaults to null for
     * actions that have nothing extra to pass.
     */
    data class ValidationParams(
        val recipeId: String,
        val weekId: String,
        val subscriptionId: String,
        val actionType: ActionType,
        val extraData: RuleParams.Data? = null,
    )

    /**
     * Covers both RuleState cases. An Error keeps the rule's selectionError and tags it with the
     * action type, so subscribers can tell which action was rejected.
     */
    private fun RuleState.toSelectionState(
        actionType: ActionType,
        mapSuccess: (ruleSetSuccess: RuleState.Success) -> SelectionState.Success,
    ): SelectionState = when (this) {
        is RuleState.Success -> mapSuccess(this)
        is RuleState.Error -> SelectionState.Error(selectionError, actionType)
    }

    /**
     * The first subscriber connects the upstream (repository and channel), later subscribers get
     * the last state replayed, and the last one to leave disconnects it.
     */
    private fun <T : Any> Observable<T>.shareLatest(): Observable<T> = replay(1).refCount()
}
