/*
 * Turns the addons display status into a stream of results for one week. The status stream drives
 * everything. For a Carousel or List status, the code watches meal-selection updates for the week
 * and reads the addons selected in edit mode as recipe ids. It then asks the category-and-count
 * use case for matching addons and wraps the answer with the status. A Hide status yields None.
 * The outer stages use switchMap, so a new status or a new selection drops the work started for
 * the older one.
 */
package com.zendemex.menu.editableordersummary.domain.usecase

import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.mealselection.domain.SelectionState
import com.zendemex.menu.editableordersummary.domain.model.AddonsStatus
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetAddonsInEosResultUseCase(
    private val getAddonsByCategoryAndCountResultUseCase: GetAddonsByCategoryAndCountResultUseCase,
    private val shouldShowAddonsInEosUseCase: ShouldShowAddonsInEosUseCase,
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase,
    private val mealSelector: MealSelector
) : ObservableUseCase<GetAddonsInEosResultUseCase.Params, GetAddonsInEosResultUseCase.Result> {

    class Params(val weekId: WeekId)

    sealed class Result {
        data class Addons(
            val addonsStatus: AddonsStatus,
            val selectedAddons: List<Addon>,
            private val alreadySelectedAddonsCountForCategory: Int
        ) : Result()

        object None : Result()
    }

    override fun observe(params: Params): Observable<Result> = shouldShowAddonsInEosUseCase
        .observe(Unit)
        .switchMap {
            // Carousel and List take the same path and differ only in the status instance that is
            // passed through to the result.
            when (it) {
                is AddonsStatus.Show.Carousel ->
                    makeAddonsListResult(params.weekId, it, it.category, it.count)
                is AddonsStatus.Show.List ->
                    makeAddonsListResult(params.weekId, it, it.category, it.count)
                AddonsStatus.Hide -> Observable.just(Result.None)
            }
        }

    private fun makeAddonsListResult(
        weekId: WeekId,
        addonStatus: AddonsStatus,
        category: String,
        count: Int
    ): Observable<Result> = mealSelector
        .subscribeToUpdates(weekId.id, weekId.subscriptionId)
        .filter {
            // None and Error states are skipped rather than ending the stream, so nothing is
            // emitted until a usable selection arrives.
            it !is SelectionState.None && it !is SelectionState.Error
        }
        .switchMap {
            // Every selection update restarts this lookup; switchMap cancels the earlier inner
            // stream, so only results from the latest update arrive.
            getAddonsSelectedInEditMode(weekId)
        }
        .switchMap { addonsSelectedInEdit ->
            prepareAddonsList(addonStatus, weekId, category, count, addonsSelectedInEdit)
        }

    private fun prepareAddonsList(
        addonsStatus: AddonsStatus,
        weekId: WeekId,
        category: String,
        count: Int,
        addonsSelectedInEdit: List<String>
    ): Observable<Result> = getAddonsByCategoryAndCountResultUseCase
        .get(
            GetAddonsByCategoryAndCountResultUseCase.Params(
                weekId,
                category,
                count,
                addonsSelectedInEdit,
                true
            )
        )
        .toObservable()
        .flatMap { result ->
            getAddonsInEos(addonsStatus, result)
        }

    private fun getAddonsInEos(
        addonsStatus: AddonsStatus,
        result: GetAddonsByCategoryAndCountResultUseCase.Result
    ): Observable<out Result> = when (result) {
        is GetAddonsByCategoryAndCountResultUseCase.Result.AddonsListWithData -> Observable.just(
            Result.Addons(
                addonsStatus,
                result.selectedAddons,
                result.alreadySelectedAddonsCountForCategory
            )
        )
        // A None answer drops the Show status, so the caller gets Result.None even when the status
        // asked for addons to be shown.
        GetAddonsByCategoryAndCountResultUseCase.Result.None -> Observable.just(Result.None)
    }

    private fun getAddonsSelectedInEditMode(weekId: WeekId): Observable<List<String>> {
        return getSelectedRecipesUseCase.observe(
            GetSelectedRecipesUseCase.Params(weekId, true)
        ).map { selectedRecipes ->
            selectedRecipes.selectedAddons.map { it.addon.recipe.id }
        }
    }
}
