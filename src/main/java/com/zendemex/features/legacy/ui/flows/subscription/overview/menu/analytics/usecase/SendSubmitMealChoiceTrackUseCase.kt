/*
 * Reports the analytics for submitting a week's meal choice. It takes one snapshot of the selected
 * meals, the menu and the delivery date, then reports the saved modularity add-ons. It then builds
 * the submit-meal-choice tracking model and sends it, and finally sends either an add-on save or
 * an add-on skip event. Each step runs only after the previous one succeeds, so a failure at any
 * point stops every later event. Add-ons are the menu extras whose recipe id matches a selected
 * meal's recipe id.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.analytics.usecase

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsTrackingHelper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.analytics.AddonSelectionTrackingHelper
import com.zendemex.features.legacy.features.menu.editable.domain.analytics.MealChoiceTrackingHelper
import com.zendemex.food.addonsmodularity.domain.usecase.SubmitModularityAddonSavedUseCase
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.mealselection.domain.SelectionState
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SendSubmitMealChoiceTrackUseCase(
    private val mealChoiceTrackingHelper: MealChoiceTrackingHelper,
    private val addonSelectionTrackingHelper: AddonSelectionTrackingHelper,
    private val addonsTrackingHelper: AddonsTrackingHelper,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private val mealSelector: MealSelector,
    private val getSubmitMealChoiceTrackingModelUseCase: GetSubmitMealChoiceTrackingModelUseCase,
    private val submitModularityAddonSavedUseCase: SubmitModularityAddonSavedUseCase
) : CompletableUseCase<WeekId> {

    override fun execute(params: WeekId): Completable {
        // Zip waits for the first value from all three sources and bundles them into a Triple for
        // the steps that follow.
        return Single.zip(
            getSelectedMeals(params),
            getMenuUseCase.observe(params.convertForMenu()).firstOrError(),
            getDeliveryDateUseCase.observe(params.convertForDeliveryDate()).firstOrError(),
            { selectedCourses, menu, deliveryDate -> Triple(selectedCourses, menu, deliveryDate) }
        ).trackModularityAddons(params)
            .flatMap { (selectedMeals, menu, deliveryDate) ->
                val selectedAddons = selectedMeals.map { it.recipeId }
                // With selected recipe ids [r1, r2] and menu add-ons for r2 and r3, only the r2
                // add-on is kept.
                val addons =
                    menu.extras.addons.filter { addon -> selectedAddons.contains(addon.recipe.id) }
                // The model is built asynchronously, so the filtered add-ons are paired with its
                // result to carry them into the final map.
                getSubmitMealChoiceTrackingModelUseCase.get(
                    GetSubmitMealChoiceTrackingModelUseCase.Params(
                        weekId = params,
                        selectedMeals = selectedMeals,
                        menu = menu,
                        deliveryDate = deliveryDate
                    )
                ).map { submitMealChoiceModel -> addons to submitMealChoiceModel }
            }
            .map { (addons, submitMealChoiceModel) ->
                mealChoiceTrackingHelper.sendSubmitMealChoiceEvent(submitMealChoiceModel)
                // The meal-choice event is always sent before the add-on events.
                trackAddons(addons, params)
            }
            .ignoreElement()
    }

    private fun WeekId.convertForMenu(): GetMenuUseCase.Params =
        GetMenuUseCase.Params(subscriptionId, id)

    private fun WeekId.convertForDeliveryDate(): GetDeliveryDateUseCase.Params =
        GetDeliveryDateUseCase.Params(subscriptionId, id)

    /**
     * Success and None states both carry a meal list. Any other state yields an empty list, which
     * later leads to the skip-add-on event.
     */
    private fun getSelectedMeals(weekId: WeekId): Single<List<SelectedMeal>> =
        mealSelector.subscribeToUpdates(weekId.id, weekId.subscriptionId)
            .firstOrError()
            .map { selectionState ->
                when (selectionState) {
                    is SelectionState.Success -> selectionState.list
                    is SelectionState.None -> selectionState.list
                    else -> emptyList()
                }
            }

    /**
     * This step must complete before the tracking model is built. toSingle re-emits the unchanged
     * triple only after the modularity submission completes, and a failure there errors the whole
     * chain.
     */
    private fun Single<Triple<List<SelectedMeal>, Menu, DeliveryDate>>.trackModularityAddons(
        weekId: WeekId
    ) = flatMap { triplet ->
        val (selectedMeals, menu) = triplet
        // The selected meals are passed positionally after the named arguments, which Kotlin
        // allows only when the position matches the parameter order.
        submitModularityAddonSavedUseCase.execute(
            SubmitModularityAddonSavedUseCase.Params(
                weekId = weekId.id,
                subscriptionId = weekId.subscriptionId,
                modularityAddonsData = menu.extras.modularityAddons,
                selectedMeals
            )
        ).toSingle { triplet }
    }

    /**
     * An empty add-on list sends only the skip event. A non-empty list sends the save event,
     * followed by the second helper's save call.
     */
    private fun trackAddons(addons: List<Addon>, weekId: WeekId) {
        if (addons.isEmpty()) {
            addonSelectionTrackingHelper.sendSkipAddonEvent(weekId)
        } else {
            addonSelectionTrackingHelper.sendSaveAddonEvent(
                weekId.id,
                weekId.subscriptionId,
                addons
            )
            addonsTrackingHelper.sendSaveAddonsToOptimizely()
        }
    }
}
