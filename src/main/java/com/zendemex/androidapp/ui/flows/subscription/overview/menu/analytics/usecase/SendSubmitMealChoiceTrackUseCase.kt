/*
 * Reports a submitted meal choice for one week to analytics. The selected meals, the week's menu
 * and its delivery date are loaded together. The modularity-addon save event goes out first, then
 * a tracking model is built from all three values and sent, and last the menu addons matching the
 * selected recipes are reported as saved or skipped. These steps run in order in one Rx chain, and
 * the Completable fails if a load or the tracking-model build fails.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.usecase

import com.zendemex.androidapp.domain.MealSelector
import com.zendemex.androidapp.domain.SelectionState
import com.zendemex.androidapp.model.SelectedMeal
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsTrackingHelper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.MyMenuTrackingEvent
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.MyMenuTrackingHelper
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.GetMenuUseCase
import com.zendemex.domain.menu.repository.model.Addon
import com.zendemex.domain.menu.repository.model.Menu
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SendSubmitMealChoiceTrackUseCase(
    private val trackingHelper: MyMenuTrackingHelper,
    private val addonsTrackingHelper: AddonsTrackingHelper,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private val mealSelector: MealSelector,
    private val getSubmitMealChoiceTrackingModelUseCase: GetSubmitMealChoiceTrackingModelUseCase,
    private val submitModularityAddonSavedUseCase: SubmitModularityAddonSavedUseCase
) {
    fun build(params: MyMenuTrackingEvent.SubmitMealChoice): Completable {
        // Each source contributes only its first emission, and the Triple just carries the three
        // values so that later steps can destructure them.
        return Single.zip(
            getSelectedMeals(params),
            getMenuUseCase.build(params.convertForMenu()).firstOrError(),
            getDeliveryDateUseCase.build(params.convertForDeliveryDate()).firstOrError()
        ) { selectedMeals, menu, deliveryDate -> Triple(selectedMeals, menu, deliveryDate) }
            .trackModularityAddons(params.weekId)
            .flatMap { triple ->
                val meals = triple.first
                val menu = triple.second
                val deliveryDate = triple.third

                val selectedRecipeIds = meals.map { it.recipeId }
                // A menu addon counts as chosen when its recipe id is among the selected meals'
                // recipe ids. For example, selected ids [1, 5] with addons for recipes 5 and 9
                // keep only the addon for recipe 5.
                val selectedAddons = menu.extras.addons.filter { selectedRecipeIds.contains(it.recipe.id) }

                val trackingModelParams = GetSubmitMealChoiceTrackingModelUseCase.Params(
                    selectedMeals = meals,
                    menu = menu,
                    deliveryDate = deliveryDate,
                    event = params
                )

                // The tracking model arrives asynchronously, so it is paired here with the addon
                // list to carry both into the next map.
                val trackingModel = getSubmitMealChoiceTrackingModelUseCase.build(trackingModelParams)
                    .map { trackingModel -> Pair(selectedAddons, trackingModel) }

                trackingModel
            }
            .map { (selectedAddons, trackingModel) ->
                trackingHelper.sendSubmitMealChoiceEvent(trackingModel)
                // Runs only after the meal choice event has been sent, so the addon save or skip
                // event follows it.
                trackAddons(selectedAddons, params)
            }
            .ignoreElement()
    }

    /**
     * An empty list sends a skip event keyed by the whole WeekId. Otherwise a save event is sent
     * with the week id and subscription id passed separately, followed by the addons helper's save
     * call.
     */
    fun trackAddons(selectedAddons: List<Addon>, event: MyMenuTrackingEvent.SubmitMealChoice) {
        if (selectedAddons.isEmpty()) {
            trackingHelper.sendSkipAddonEvent(weekId = event.weekId)
        } else {
            trackingHelper.sendSaveAddonEvent(
                weekId = event.weekId.id,
                subscriptionId = event.weekId.subscriptionId,
                addonList = selectedAddons
            )

            addonsTrackingHelper.sendSaveAddonsToOptimizely()
        }
    }

    private fun MyMenuTrackingEvent.SubmitMealChoice.convertForMenu(): GetMenuUseCase.Params {
        return GetMenuUseCase.Params(
            subscriptionId = weekId.subscriptionId,
            weekId = weekId.id
        )
    }

    private fun MyMenuTrackingEvent.SubmitMealChoice.convertForDeliveryDate(): GetDeliveryDateUseCase.Params {
        return GetDeliveryDateUseCase.Params(
            subscriptionId = weekId.subscriptionId,
            weekId = weekId.id
        )
    }

    /**
     * Reads only the current selection state. Success and None both carry a list, and any other
     * state is treated as no meals, so tracking still proceeds with an empty list.
     */
    private fun getSelectedMeals(event: MyMenuTrackingEvent.SubmitMealChoice): Single<List<SelectedMeal>> {
        return mealSelector.subscribeToUpdates(
            weekId = event.weekId.id,
            subscriptionId = event.weekId.subscriptionId
        ).firstOrError()
            .map {
                when (it) {
                    is SelectionState.Success -> it.list
                    is SelectionState.None -> it.list
                    else -> emptyList()
                }
            }
    }

    /**
     * Places the modularity-addon save event between loading and tracking, and passes the triple
     * on unchanged once that Completable completes. That use case turns its own errors into
     * completion, so it cannot stop the later events.
     */
    private fun Single<Triple<List<SelectedMeal>, Menu, DeliveryDate>>.trackModularityAddons(weekId: WeekId): Single<Triple<List<SelectedMeal>, Menu, DeliveryDate>> {
        return this.flatMap { (meals, menu, deliveryDate) ->
            val params = SubmitModularityAddonSavedUseCase.Params(
                weekId = weekId,
                modularityAddons = menu.extras.modularityAddons,
                mealSelection = meals
            )
            submitModularityAddonSavedUseCase.build(params).toSingle { Triple(meals, menu, deliveryDate) }
        }
    }
}
