/*
 * Handles a save of recipe pairings by reading the week's selected meals once and then sending a
 * tracking event for the chosen add-ons. execute waits for the repository selection, then
 * handleSaveModularityAddonSavedEvent matches meal add-on indices against the given add-on list
 * and hands the result to the tracking helper. The returned Completable completes even on error.
 */
package com.zendemex.food.recipepairing.domain.usecase

import com.zendemex.domain.menu.model.Addon
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.mealselection.model.SelectedMeal
import com.zendemex.food.recipepairing.api.domain.usecase.SubmitRecipePairingSavedUseCase
import com.zendemex.food.recipepairing.domain.helper.RecipePairingTrackingHelper
import com.zendemex.food.recipepairing.domain.model.RecipePairingTrackingModel

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class DefaultSubmitRecipePairingSavedUseCase(
    private val mealsSelectionRepository: MealsSelectionRepository,
    private val modularityTrackingHelper: RecipePairingTrackingHelper
) : SubmitRecipePairingSavedUseCase {

    override fun execute(params: SubmitRecipePairingSavedUseCase.Params): Completable {
        // The event fires only after the repository emits; the meals and add-ons used for tracking
        // come from params. onErrorComplete turns any error, including an empty stream under
        // firstOrError, into completion.
        return getAddonModularitySelection(params).doOnSuccess { mealsSelection ->
            handleSaveModularityAddonSavedEvent(
                params.weekId,
                params.modularityAddons,
                params.mealSelection
            )
        }
            .ignoreElement()
            .onErrorComplete()
    }

    /**
     * Example: a meal with quantity 2 and indices [3, 5], with an add-on only at index 3, yields
     * one pair (meal, add-on 3). A meal with quantity 0 is dropped, as is any index with no
     * matching add-on; find takes the first add-on with that index.
     */
    private fun handleSaveModularityAddonSavedEvent(
        weekId: String,
        addonsInfo: List<Addon>,
        mealSelection: List<SelectedMeal>
    ) {
        // get selected addons
        val selectedAddons = mealSelection
            // pair each meal with its add-on indices
            .flatMap { meal ->
                meal.getModularAddonIndices().map { Pair(meal, it) }
            }
            // filter out meals that are not selected
            .filter { (meal, _) -> meal.quantity > 0 }
            // extract selected add-ons
            .mapNotNull { (meal, modularAddonIndex) ->
                addonsInfo.find { it.index == modularAddonIndex }?.let {
                    Pair(
                        meal,
                        it
                    )
                }
            }

        // No event is sent when nothing matches.
        if (selectedAddons.isNotEmpty()) {
            val trackingData =
                selectedAddons.map { (meal, addon) ->
                    RecipePairingTrackingModel(
                        recipeId = meal.recipeId,
                        addonSku = addon.sku,
                        addonRecipeId = addon.recipe.id
                    )
                }
            modularityTrackingHelper.sendSaveModularityAddonEvent(weekId, trackingData)
        }
    }

    private fun getAddonModularitySelection(
        params: SubmitRecipePairingSavedUseCase.Params
    ): Single<List<SelectedMeal>> {
        // firstOrError keeps only the first emission and errors if the stream completes without
        // emitting.
        return mealsSelectionRepository
            .getSelectedMeals(
                weekId = params.weekId,
                subscriptionId = params.subscriptionId
            )
            .firstOrError()
    }
}
