/*
 * Produces the button state for a recipe preview and updates it as the followed recipe is swapped
 * or menu quantities change. The first step's data seeds a subscription to menu quantity updates.
 * Each update then triggers a fresh load of steps 2 and 3 and of the strikethrough price flag, and
 * all of it is merged into RecipePreviewButtonsInfo. Step 1 must be loaded first, because its
 * delivery date id and menu are the parameters of the quantity updates.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.usecase

import com.zendemex.rx.extensions.pair
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.GetPreviewDataStep1
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.GetPreviewDataStep1.PreviewDataStep1
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.GetPreviewDataStep2
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.GetPreviewDataStep2.PreviewDataStep2
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.GetPreviewDataStep3
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.GetPreviewDataStep3.PreviewDataStep3
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.RecipePreviewButtonsInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.usecase.UpdateSelectedMenuQuantitiesUseCase.UpdatedMenuSelection
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.editable.IsWeeklySalesStrikethroughPriceEnabledUseCase
import com.zendemex.domain.menu.repository.model.Menu
import com.zendemex.domain.recipe.RecipeId
import com.zendemex.domain.recipe.toWeekId

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class RecipePreviewInfoUseCase(
    private val getModularRecipeIdUseCase: GetModularRecipeIdUseCase,
    private val getPreviewDataStep1: GetPreviewDataStep1,
    private val getPreviewDataStep2: GetPreviewDataStep2,
    private val getPreviewDataStep3: GetPreviewDataStep3,
    private val updateSelectedMenuQuantityUseCase: UpdateSelectedMenuQuantitiesUseCase,
    private val isWeeklySalesStrikethroughPriceEnabledUseCase: IsWeeklySalesStrikethroughPriceEnabledUseCase,
) {

    /**
     * switchMap cancels the whole pipeline for the old id once a swap emits a new id.
     */
    fun build(params: RecipeId): Observable<RecipePreviewButtonsInfo> {
        return getModularRecipeIdUseCase.build(params)
            .switchMap { loadRecipePreviewInfo(it) }
    }

    private fun loadRecipePreviewInfo(
        id: RecipeId
    ): Observable<RecipePreviewButtonsInfo> {
        // switchMap ends the quantity subscription for an outdated step 1 value. Only the quantity
        // stream's emissions reach later steps, so nothing is emitted until it emits. The
        // concatMapSingle calls handle one update at a time, in arrival order, without overlapping
        // fetches.
        return getDataStep1(id)
            .switchMap { subscribeToMealSelectorUpdates(id, it) }
            .concatMapSingle { getDataSteps2And3(id, it) }
            .concatMapSingle { Single.zip(Single.just(it), isWeeklySalesStrikethroughPriceEnabledUseCase.build(Unit), pair()) }
            .map { (data, isStrikethroughPriceExperimentEnabled) ->
                val (dataStep1, dataStep2, dataStep3) = data
                // id.id is the currently followed id, which after a swap differs from the one
                // first passed to build.
                getRecipePreviewButtonsInfo(
                    id.id,
                    dataStep1,
                    dataStep2,
                    dataStep3,
                    isStrikethroughPriceExperimentEnabled
                )
            }
    }

    private fun getDataStep1(
        id: RecipeId
    ): Observable<PreviewDataStep1> = getPreviewDataStep1.build(
        GetPreviewDataStep1.Params(
            weekId = id.weekId,
            subscriptionId = id.subscriptionId,
            recipeId = id.id
        )
    )

    private fun getDataStep2(
        id: RecipeId
    ): Single<PreviewDataStep2> = getPreviewDataStep2.build(
        GetPreviewDataStep2.Params(
            recipeId = id.id,
            weekId = id.weekId,
            subscriptionId = id.subscriptionId
        )
    )

    /**
     * Step 3 depends only on the week, obtained through toWeekId.
     */
    private fun getDataStep3(
        id: RecipeId
    ): Single<PreviewDataStep3> = getPreviewDataStep3.build(id.toWeekId())


    /**
     * Each update keeps the delivery date and addon modularity flag of the step 1 value that
     * started it, and replaces only the menu with the updated one.
     */
    private fun subscribeToMealSelectorUpdates(
        id: RecipeId,
        step: PreviewDataStep1
    ): Observable<PreviewDataStep1> = updateSelectedMenuQuantityUseCase.build(
        UpdateSelectedMenuQuantitiesUseCase.Params(
            deliveryDateId = step.deliveryDate.id,
            subscriptionId = id.subscriptionId,
            menu = step.menu
        )
    ).map { it.toDataStep1(step.deliveryDate, step.isAddonsModularitySelected) }

    /**
     * Steps 2 and 3 are fetched again for every menu update. zip waits for both, and it fails if
     * either fails.
     */
    private fun getDataSteps2And3(
        id: RecipeId,
        step: PreviewDataStep1
    ): Single<Triple<PreviewDataStep1, PreviewDataStep2, PreviewDataStep3>> {
        return Single.zip(getDataStep2(id), getDataStep3(id)) { step2, step3 ->
            Triple(step, step2, step3)
        }
    }

    /**
     * The parameter step1 carries PreviewDataStep2 data and step2 carries PreviewDataStep3 data.
     * Subscription, sold-out state and the seamless one-off flag therefore come from step 2, while
     * max meals and product options come from step 3.
     */
    private fun getRecipePreviewButtonsInfo(
        recipeId: String,
        step: PreviewDataStep1,
        step1: PreviewDataStep2,
        step2: PreviewDataStep3,
        isStrikethroughPriceExperimentEnabled: Boolean
    ): RecipePreviewButtonsInfo = RecipePreviewButtonsInfo(
        recipeId = recipeId,
        menu = step.menu,
        boxSpecs = step.deliveryDate.boxSpecs,
        subscription = step1.subscription,
        isSoldOut = step1.isSoldOut,
        isAddonSelected = isAddonByRecipeId(step.menu, recipeId),
        maxMeals = step2.maxMeals,
        mealsToProductOption = step2.mealsToProductTypes,
        isSeamlessOneOffEnabled = step1.isSeamlessOneOffEnabled,
        isStrikethroughPriceExperimentEnabled = isStrikethroughPriceExperimentEnabled,
        isAddonsModularitySelected = step.isAddonsModularitySelected
    )

    /**
     * Returns true when any addon in the updated menu's extras has this recipe id. An empty addon
     * list gives false.
     */
    private fun isAddonByRecipeId(menu: Menu, recipeId: String): Boolean {
        return menu.extras.addons.any { addon ->
            addon.recipe.id == recipeId
        }
    }

    /**
     * Rebuilds a step 1 value from an updated selection, taking the menu from the selection and
     * the other fields from the caller.
     */
    private fun UpdatedMenuSelection.toDataStep1(
        date: DeliveryDate,
        isAddonsModularitySelected: Boolean
    ): PreviewDataStep1 {
        return PreviewDataStep1(
            deliveryDate = date,
            menu = menu,
            isAddonsModularitySelected = isAddonsModularitySelected
        )
    }
}
