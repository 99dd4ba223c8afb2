/*
 * Builds a live stream of preview button state for one recipe by chaining three data loads and a
 * meal-selection feed. The first load yields the menu and delivery date. Each of its emissions is
 * swapped for a stream of menus updated with selected quantities, and each of those updates
 * triggers the second and third loads together. The three results are merged into one
 * RecipePreviewButtonsInfo per update, so subscribers get a new value whenever the base data or
 * the selection changes.
 */
package com.zendemex.androidapp.domain.menu.preview

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.domain.menu.bff.model.Menu
import com.zendemex.androidapp.domain.menu.preview.GetPreviewDataStep1.PreviewDataStep1
import com.zendemex.androidapp.domain.menu.preview.GetPreviewDataStep2.PreviewDataStep2
import com.zendemex.androidapp.domain.menu.preview.GetPreviewDataStep3.PreviewDataStep3
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.RecipePreviewButtonsInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class RecipePreviewInfoUseCase(
    private val getPreviewDataStep1: GetPreviewDataStep1,
    private val getPreviewDataStep2: GetPreviewDataStep2,
    private val getPreviewDataStep3: GetPreviewDataStep3,
    private val updateSelectedMenuQuantityUseCase: UpdateSelectedMenuQuantitiesUseCase,
) {

    /**
     * switchMap drops the selection feed of an older step1 as soon as a new step1 arrives.
     * concatMapSingle waits for each pair of loads to finish before starting the next, so outputs
     * keep the order of the selection updates and none is skipped. An error in any step ends the
     * whole stream.
     */
    fun build(params: Params): Observable<RecipePreviewButtonsInfo> =
        getDataStep1(params)
            .switchMap { step1 -> subscribeToMealSelectorUpdates(params, step1) }
            .concatMapSingle { step1 -> getDataSteps2And3(params, step1) }
            .map { (step1, step2, step3) ->
                getRecipePreviewButtonsInfo(
                    params.recipeId,
                    step1,
                    step2,
                    step3,
                )
            }

    private fun getDataStep1(params: Params): Observable<PreviewDataStep1> = getPreviewDataStep1.build(
        GetPreviewDataStep1.Params(weekId = params.weekId, subscriptionId = params.subscriptionId)
    )

    private fun getDataStep2(params: Params): Single<PreviewDataStep2> = getPreviewDataStep2.build(
        GetPreviewDataStep2.Params(
            recipeId = params.recipeId,
            weekId = params.weekId,
            subscriptionId = params.subscriptionId
        )
    )

    private fun getDataStep3(params: Params, deliveryDate: DeliveryDateRaw): Single<PreviewDataStep3> = getPreviewDataStep3.build(
        GetPreviewDataStep3.Params(
            deliveryDate = deliveryDate,
            subscriptionId = params.subscriptionId
        )
    )

    private fun subscribeToMealSelectorUpdates(
        params: Params,
        step1: PreviewDataStep1
    ): Observable<PreviewDataStep1> {
        return updateSelectedMenuQuantityUseCase.build(
            params = UpdateSelectedMenuQuantitiesUseCase.Params(
                deliveryDate = step1.deliveryDate,
                menu = step1.menu,
                subscriptionId = params.subscriptionId
            )
        )
    }

    private fun getDataSteps2And3(
        params: Params,
        step1: PreviewDataStep1
    ): Single<Triple<PreviewDataStep1, PreviewDataStep2, PreviewDataStep3>> {
        // Both loads are subscribed together and repeated for every selection update. Step 3 takes
        // its delivery date from step1, and the Triple carries step1 through so the final mapping
        // has all three results. If either load fails, the zip fails.
        return Single.zip(
            getDataStep2(params),
            getDataStep3(params, step1.deliveryDate),
            { step2, step3 -> Triple(step1, step2, step3) }
        )
    }

    private fun getRecipePreviewButtonsInfo(
        recipeId: String,
        step1: PreviewDataStep1,
        step2: PreviewDataStep2,
        step3: PreviewDataStep3,
    ) = RecipePreviewButtonsInfo(
        recipeId,
        step1.menu,
        step1.deliveryDate.product?.specs,
        step2.subscription,
        step2.isSoldOut,
        isAddonByRecipeId(step1.menu, recipeId),
        step3.maxMeals,
        step3.mealsToProductTypes,
        step2.isSeamlessOneOffEnabled,
        step2.isNewMealSelectionEnabled,
    )

    /**
     * True when any add-on in the menu's extras has this recipe id; a menu with no add-ons gives
     * false.
     */
    private fun isAddonByRecipeId(menu: Menu, recipeId: String): Boolean =
        menu.extras.addons.any { it.recipe.id == recipeId }

    data class Params(
        val recipeId: String,
        val weekId: String,
        val subscriptionId: String,
    )
}
