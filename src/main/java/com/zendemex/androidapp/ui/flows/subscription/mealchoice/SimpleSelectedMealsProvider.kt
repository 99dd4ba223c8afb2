/*
 * Builds the list of chosen meals for a subscription week from the first menu the menu use case
 * emits. Selected courses come first, then selected add-ons that are not pseudo categories, each
 * paired with its recipe id and quantity. Any failure, including a menu stream that ends without
 * emitting, yields an empty list instead of an error.
 */
package com.zendemex.androidapp.ui.flows.subscription.mealchoice

import com.zendemex.androidapp.data.SelectedMealsProvider
import com.zendemex.androidapp.model.SelectedMeal
import com.zendemex.domain.menu.GetMenuUseCase
import com.zendemex.domain.menu.repository.model.Addon
import com.zendemex.domain.menu.repository.model.Course
import com.zendemex.domain.menu.repository.model.Menu
import io.reactivex.rxjava3.core.Single

class SimpleSelectedMealsProvider constructor(
    private val getMenuUseCase: GetMenuUseCase
) : SelectedMealsProvider {

    override fun get(subscriptionId: String, weekId: String): Single<List<SelectedMeal>> =
        getMenuUseCase.build(GetMenuUseCase.Params(subscriptionId, weekId))
            .firstOrError()
            .map { menu ->
                getSelectedMeals(menu)
            }
            .onErrorReturnItem(emptyList())

    private fun getSelectedMeals(menu: Menu): List<SelectedMeal> =
        getSelectedCourses(menu.meals.courses) + getSelectedAddons(menu.extras.addons)

    private fun getSelectedCourses(courses: List<Course>): List<SelectedMeal> =
        courses.filter { it.isSelected }
            .map { SelectedMeal(it.recipe.id, it.selection.quantity) }

    /**
     * Add-ons take their quantity from quantityChosen, whereas courses use selection.quantity.
     */
    private fun getSelectedAddons(addons: List<Addon>): List<SelectedMeal> =
        filterSelectedAddons(addons)
            .map { SelectedMeal(it.recipe.id, it.quantityChosen) }

    private fun filterSelectedAddons(addons: List<Addon>) =
        addons.filter { it.isSelected && it.isPseudoCategory.not() }
}
