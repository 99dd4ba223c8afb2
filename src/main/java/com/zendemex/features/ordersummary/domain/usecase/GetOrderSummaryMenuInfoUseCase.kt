/*
 * Reduces the first emitted menu to the selected courses and add-ons for the order summary. The
 * course count sums selection quantities, while each course recipe's quantity is scaled by the
 * number of people. Add-ons merge two filtered lists, and their count is the number of entries,
 * not the quantities.
 */
package com.zendemex.features.ordersummary.domain.usecase

import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.Extras
import com.zendemex.domain.menu.model.Meals
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.features.ordersummary.domain.model.OrderSummaryMenuInfo
import com.zendemex.features.ordersummary.domain.model.OrderSummaryRecipe
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetOrderSummaryMenuInfoUseCase(
    private val getMenuUseCase: GetMenuUseCase
) : UseCase<GetOrderSummaryMenuInfoUseCase.Params, OrderSummaryMenuInfo> {

    override fun get(params: Params): Single<OrderSummaryMenuInfo> =
        getMenuUseCase.observe(GetMenuUseCase.Params(params.subscriptionId, params.deliveryId))
            .firstOrError()
            .map { menu ->
                OrderSummaryMenuInfo(
                    getCoursesCount(menu.meals),
                    getAddonsCount(menu.extras),
                    getCoursesAsRecipe(menu.meals, params),
                    getAddonsAsRecipe(menu.extras)
                )
            }

    /**
     * Not scaled by people: two selected courses with quantities 1 and 2 give 3.
     */
    private fun getCoursesCount(meals: Meals): Int = getSelectedCourses(meals)
        .sumOf { course ->
            course.selection.quantity
        }

    private fun getCoursesAsRecipe(
        meals: Meals,
        params: Params
    ): List<OrderSummaryRecipe> = getSelectedCourses(meals).map { course ->
        createRecipeFromCourse(course, params.numberOfPeople)
    }

    private fun getSelectedCourses(meals: Meals) = meals.courses.filter { course ->
        course.isSelected
    }

    /**
     * The quantity shown is the selection quantity times the box's people, so 2 with 4 people
     * gives 8.
     */
    private fun createRecipeFromCourse(course: Course, numberOfPeople: Int) = OrderSummaryRecipe(
        course.recipe.name,
        (course.selection.quantity * numberOfPeople),
        course.recipe.image
    )

    /**
     * Counts selected add-on entries, so one add-on with quantityChosen 3 still counts as 1.
     */
    private fun getAddonsCount(extras: Extras) = getSelectedAddons(extras).size

    private fun getAddonsAsRecipe(extras: Extras): List<OrderSummaryRecipe> = getSelectedAddons(extras).map { addon ->
        createRecipeFromAddon(addon)
    }

    private fun getSelectedAddons(extras: Extras): List<Addon> {
        // Regular add-ons marked as pseudo-categories are left out even when selected.
        val addons = extras.addons.filter { addon ->
            addon.isSelected && !addon.isPseudoCategory
        }
        // Modularity add-ons need linked courses as well as selection; unlinked ones are dropped
        // even if selected.
        val modularityAddons = extras.modularityAddons.filter { addon ->
            addon.hasLinkedCourses && addon.isSelected
        }
        // Regular add-ons come first in the combined list, which sets the order of the add-on
        // recipes.
        return addons + modularityAddons
    }

    private fun createRecipeFromAddon(addon: Addon) = OrderSummaryRecipe(
        addon.recipe.name,
        addon.quantityChosen,
        addon.recipe.image
    )

    data class Params(
        val subscriptionId: String,
        val deliveryId: String,
        val numberOfPeople: Int
    )
}
