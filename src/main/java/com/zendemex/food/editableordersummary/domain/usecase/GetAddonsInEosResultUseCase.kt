package com.zendemex.food.editableordersummary.domain.usecase

import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.food.editableordersummary.domain.model.AddonsStatus
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.mealselection.domain.SelectionState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

/**
 * Formats and prepares selected addons list.
 */
class GetAddonsInEosResultUseCase(
    private val getAddonsByCategoryAndCountResultUseCase: GetAddonsByCategoryAndCountResultUseCase,
    private val shouldShowAddonsInEosUseCase: ShouldShowAddonsInEosUseCase,
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase,
    private val mealSelector: MealSelector
) : ObservableUseCase<GetAddonsInEosResultUseCase.Params, GetAddonsInEosResultUseCase.Result> {

    /**
     * Carries only the week, whose id and subscription id key the meal selector subscription, and
     * which is also passed to the selected-recipes and addons lookups.
     */
    class Params(val weekId: WeekId)

    /**
     * Either an addons list for the current category or None; None covers both a Hide status and a
     * lookup that found no addon data.
     */
    sealed class Result {
        /**
         * The private count is not readable from outside, but as a data class constructor property
         * it still takes part in equals, hashCode and toString.
         */
        data class Addons(
            val addonsStatus: AddonsStatus,
            val selectedAddons: List<Addon>,
            private val alreadySelectedAddonsCountForCategory: Int
        ) : Result()
        object None : Result()
    }

    /**
     * switchMap disposes the previous inner stream, so each Show or Hide from the status stream
     * replaces earlier selection subscriptions.
     */
    override fun observe(params: Params): Observable<Result> = shouldShowAddonsInEosUseCase.observe(Unit)
        .switchMap {
            // This when is used as the switchMap result, so it must cover every AddonsStatus case;
            // Show supplies the category and count, and the whole status is carried into
            // Result.Addons.
            when (it) {
                is AddonsStatus.Show ->
                    makeAddonsListResult(params.weekId, it, it.category, it.count)
                // The inner stream emits one None and completes, while the outer status
                // subscription stays open for the next Show.
                AddonsStatus.Hide -> Observable.just(Result.None)
            }
        }

    /**
     * Every selection update that passes the filter starts a fresh addons lookup through switchMap,
     * which cancels the earlier lookup, so only results of the latest update arrive.
     */
    private fun makeAddonsListResult(
        weekId: WeekId,
        status: AddonsStatus,
        category: String,
        count: Int
    ): Observable<Result> = mealSelector.subscribeToUpdates(weekId.id, weekId.subscriptionId)
        // Skip error and empty selection states
        .filter { it !is SelectionState.Error && it !is SelectionState.None }
        .switchMap { getAddonsSelectedInEditMode(weekId) }
        .switchMap { addonsSelectedInEditMode ->
            prepareAddonsList(status, weekId, category, count, addonsSelectedInEditMode)
        }

    /**
     * The lookup receives the recipe ids selected in edit mode together with the category and
     * count, and flatMap turns each lookup result into a one-item stream.
     */
    private fun prepareAddonsList(
        status: AddonsStatus,
        weekId: WeekId,
        category: String,
        count: Int,
        addonsSelectedInEditMode: List<String>
    ): Observable<Result> =
        getAddonsByCategoryAndCountResultUseCase
            .get(
                GetAddonsByCategoryAndCountResultUseCase.Params(
                    weekId,
                    category,
                    count,
                    addonsSelectedInEditMode,
                    true
                )
            ).toObservable()
            .flatMap { getAddonsInEos(status, it) }

    /**
     * Declared as Observable<out Result> so that the Addons and None branches share one return
     * type; each branch emits exactly one item.
     */
    private fun getAddonsInEos(
        status: AddonsStatus,
        addonsByCategoryAndCountResult: GetAddonsByCategoryAndCountResultUseCase.Result
    ): Observable<out Result> =
        when (addonsByCategoryAndCountResult) {
            is GetAddonsByCategoryAndCountResultUseCase.Result.AddonsListWithData ->
                Observable.just(
                    Result.Addons(
                        status,
                        addonsByCategoryAndCountResult.selectedAddons,
                        addonsByCategoryAndCountResult.alreadySelectedAddonsCountForCategory
                    )
                )
            GetAddonsByCategoryAndCountResultUseCase.Result.None -> Observable.just(Result.None)
        }

    /**
     * Reduces the selected addons to their recipe ids, so two addons with recipe ids r1 and r2
     * give the list [r1, r2]; each new selection list emits again and restarts the downstream
     * lookup.
     */
    private fun getAddonsSelectedInEditMode(weekId: WeekId): Observable<List<String>> =
        getSelectedRecipesUseCase.observe(
            GetSelectedRecipesUseCase.Params(weekId, true)
        ).map { selectedList -> selectedList.selectedAddons.map { it.addon.recipe.id } }
}
