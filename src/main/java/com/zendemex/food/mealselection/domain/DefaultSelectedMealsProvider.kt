/*
 * Builds the selected meals for a subscription's week from the first menu that the menu use case
 * emits. Selected courses come first, each with the indexes of its selected modular addons.
 * Selected or preselected extras follow. Any error yields an empty list instead of a failure.
 */
package com.zendemex.food.mealselection.domain

import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.ModularAddon
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.food.mealselection.data.SelectedMealsProvider
import com.zendemex.food.mealselection.model.ModularAddonSelection
import com.zendemex.food.mealselection.model.SelectedMeal

import io.reactivex.rxjava3.core.Single

internal class DefaultSelectedMealsProvider(
    private val getMenuUseCase: GetMenuUseCase,
) : SelectedMealsProvider {

    override fun get(subscriptionId: String, weekId: String): Single<List<SelectedMeal>> {
        // firstOrError takes only the first menu emission, so later menu updates are ignored. A
        // stream that completes empty errors here and ends as the empty list below.
        return getMenuUseCase.observe(GetMenuUseCase.Params(subscriptionId = subscriptionId, week = weekId))
            .firstOrError()
            .map { menu ->
                menu.meals.courses.filter { it.isSelected }.map { course ->
                    SelectedMeal(
                        recipeId = course.recipe.id,
                        quantity = course.selection.quantity,
                        type = SelectedMeal.Type.Course,
                        modularAddons = getSelectedModularAddon(course.addonsPairing?.addons),
                    )
                } + filterSelectedAddons(menu.extras.addons).map { addon ->
                    SelectedMeal(
                        recipeId = addon.recipe.id,
                        quantity = addon.quantityChosen,
                        type = if (addon.isPreselectable) {
                            // Preselectable addons get PreselectableAddon and all others get
                            // Addon. preSelectedQuantity is passed in both cases.
                            SelectedMeal.Type.PreselectableAddon
                        } else {
                            SelectedMeal.Type.Addon
                        },
                        preSelectedQuantity = addon.preselectedQuantity,
                    )
                }
            }
            .onErrorReturnItem(listOf())
    }

    /**
     * A null pairing gives an empty list. Only selected addons contribute, so with addons at
     * indexes 0 and 2 selected out of three, the result is Selected(0), Selected(2).
     */
    private fun getSelectedModularAddon(modularAddons: List<ModularAddon>?): List<ModularAddonSelection.Selected> {
        return modularAddons?.mapNotNull { modularAddon ->
            if (modularAddon.isSelected) {
                ModularAddonSelection.Selected(modularAddon.addon.index)
            } else {
                null
            }
        } ?: emptyList()
    }

    private fun filterSelectedAddons(addons: List<Addon>): List<Addon> {
        // Pseudo-category entries are dropped first. An unselected addon with preselected quantity
        // 1 is still kept, because either condition below is enough.
        return addons.filterNot { it.isPseudoCategory }
            .filter {
                it.isSelected || it.preselectedQuantity > 0
            }
    }
}
