/*
 * Sends the analytics events for a submitted meal choice in one week of a subscription. It reads
 * the first value of the week's meal selection, menu and delivery date and zips them into a
 * triple. It then submits the recipe-pairing save. Only after that does it build the submit model
 * and fire the meal-choice event, followed by an addon save or skip event. An error at any step
 * fails the returned Completable and stops the later events.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.usecase.analytics

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.features.legacy.features.menu.editable.domain.analytics.AddonSelectionTrackingHelper
import com.zendemex.features.legacy.features.menu.editable.domain.analytics.MealChoiceTrackingHelper
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.AddonsTrackingHelper
import com.zendemex.food.mealselection.domain.MealSelector
import com.zendemex.food.mealselection.domain.SelectionState
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.recipepairing.api.domain.usecase.SubmitRecipePairingSavedUseCase
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function3

class SendSubmitMealChoiceTrackUseCase(
    private val mealChoiceTrackingHelper: MealChoiceTrackingHelper,
    private val addonSelectionTrackingHelper: AddonSelectionTrackingHelper,
    private val addonsTrackingHelper: AddonsTrackingHelper,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val getMenuUseCase: GetMenuUseCase,
    private val mealSelector: MealSelector,
    private val getSubmitMealChoiceTrackingModelUseCase: GetSubmitMealChoiceTrackingModelUseCase,
    private val submitRecipePairingSavedUseCase: SubmitRecipePairingSavedUseCase
) : CompletableUseCase<WeekId> {

    /**
     * Nothing runs until the Completable is subscribed, and each subscription re-reads all three
     * sources and sends every event again.
     */
    override fun execute(params: WeekId): Completable {
        return Single.zip(
            getSelectedMeals(params),
            getMenuUseCase.observe(params.convertForMenu()).firstOrError(),
            getDeliveryDateUseCase.observe(params.convertForDeliveryDate()).firstOrError(),
            Function3 { mealSelection, menuDomainModel, deliveryDate ->
                Triple(mealSelection, menuDomainModel, deliveryDate)
            }
        )
            .trackModularityAddons(params)
            .flatMap { (selectedMeals, menu, deliveryDate) ->
                val selectedRecipeIds = selectedMeals.map { selectedMeal -> selectedMeal.recipeId }
                // For example, selected recipe ids [r1, r2] and menu addons for recipes r2 and r3
                // keep only the r2 addon. Addons are thus found by recipe id among the selected
                // meals.
                val selectedAddons = menu.extras.addons.filter { selectedRecipeIds.contains(it.recipe.id) }
                getSubmitMealChoiceTrackingModelUseCase.get(
                    GetSubmitMealChoiceTrackingModelUseCase.Params(
                        params,
                        selectedMeals,
                        menu,
                        deliveryDate
                    )
                )
                    .map {
                        // The addon list is carried next to the tracking model so that the last
                        // step can use both.
                        Pair(selectedAddons, it)
                    }
            }
            .map { (selectedAddons, submitMealChoice) ->
                mealChoiceTrackingHelper.sendSubmitMealChoiceEvent(submitMealChoice)
                // The meal-choice event is always sent before the addon events. The map yields
                // Unit, which ignoreElement then drops.
                trackAddons(selectedAddons, params)
            }
            .ignoreElement()
    }

    private fun WeekId.convertForMenu(): GetMenuUseCase.Params = GetMenuUseCase.Params(
        this.subscriptionId,
        this.id
    )

    private fun WeekId.convertForDeliveryDate(): GetDeliveryDateUseCase.Params = GetDeliveryDateUseCase.Params(
        this.subscriptionId,
        this.id
    )

    /**
     * Only the first selection state is used. Success and None both supply their list, and any
     * other state gives an empty list, which leads to the skip-addon event.
     */
    private fun getSelectedMeals(weekId: WeekId) = mealSelector.subscribeToUpdates(weekId.id, weekId.subscriptionId)
        .firstOrError()
        .map { selectionState ->
            when (selectionState) {
                is SelectionState.Success -> selectionState.list
                is SelectionState.None -> selectionState.list
                else -> emptyList()
            }
        }

    /**
     * Once the pairing submission completes, the same triple is passed on unchanged. If it fails,
     * the chain errors and no meal-choice or addon events are sent.
     */
    private fun Single<Triple<List<SelectedMeal>, Menu, DeliveryDate>>.trackModularityAddons(weekId: WeekId) =
        this.flatMap { triple ->
            val (mealSelection, _, _) = triple
            val menu = triple.second
            val inputParams = SubmitRecipePairingSavedUseCase.Params(
                weekId.id,
                weekId.subscriptionId,
                menu.extras.modularityAddons,
                mealSelection
            )
            submitRecipePairingSavedUseCase.execute(inputParams).toSingle { triple }
        }

    /**
     * An empty list sends only the skip event with the whole WeekId. Otherwise the save event gets
     * the week id, subscription id and addons, and the second addons helper is notified too.
     */
    private fun trackAddons(selectedAddons: List<Addon>, weekId: WeekId) {
        if (selectedAddons.isEmpty()) {
            addonSelectionTrackingHelper.sendSkipAddonEvent(weekId)
        } else {
            addonSelectionTrackingHelper.sendSaveAddonEvent(weekId.id, weekId.subscriptionId, selectedAddons)
            addonsTrackingHelper.sendSaveAddonsToOptimizely()
        }
    }
}
