/*
 * Turns the first emission of a week's menu into an OrderSummaryMenuInfo, where selected courses
 * and selected add-ons are each counted and mapped to OrderSummaryRecipe rows. Course rows scale
 * quantity by the caller's number of people, while add-on rows keep the chosen quantity unchanged.
 * The menu is looked up with deliveryId passed as the week.
 */
package com.zendemex.features.legacy.features.ordersummary.domain.usecase

import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.Extras
import com.zendemex.domain.menu.model.Meals
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.features.legacy.features.ordersummary.domain.model.OrderSummaryMenuInfo
import com.zendemex.features.legacy.features.ordersummary.domain.model.OrderSummaryRecipe
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetOrderSummaryMenuInfoUseCase(
    private val getMenuUseCase: GetMenuUseCase
) : UseCase<GetOrderSummaryMenuInfoUseCase.Params, OrderSummaryMenuInfo> {

    override fun get(params: Params): Single<OrderSummaryMenuInfo> =
        getMenuUseCase.observe(GetMenuUseCase.Params(subscriptionId = params.subscriptionId, week = params.deliveryId))
            .firstOrError()
            .map { menu ->
                OrderSummaryMenuInfo(
                    chosenCoursesQuantitySum = menu.meals.getCoursesCount(),
                    chosenAddonsCount = menu.extras.getAddonsCount(),
                    courses = menu.meals.getCoursesAsRecipe(params),
                    addons = menu.extras.getAddonsAsRecipe()
                )
            }

    /**
     * Sums quantities rather than counting courses, so two selected courses with quantities 1 and
     * 2 give 3.
     */
    private fun Meals.getCoursesCount(): Int = getSelectedCourses().sumBy { it.selection.quantity }

    private fun Meals.getCoursesAsRecipe(params: Params): List<OrderSummaryRecipe> =
        getSelectedCourses().map { course -> course.createRecipeFromCourse(params.numberOfPeople) }

    private fun Meals.getSelectedCourses(): List<Course> = courses.filter { it.isSelected }

    /**
     * Quantity here is servings, so a selection quantity of 2 with numberOfPeople 4 gives 8.
     */
    private fun Course.createRecipeFromCourse(numberOfPeople: Int) = OrderSummaryRecipe(
        name = recipe.name,
        quantity = selection.quantity * numberOfPeople,
        imageUrl = recipe.image
    )

    /**
     * Counts selected add-ons rather than their chosen quantities, so it can differ from the sum
     * of quantities in the add-on rows.
     */
    private fun Extras.getAddonsCount(): Int = getSelectedAddons().size

    private fun Extras.getAddonsAsRecipe(): List<OrderSummaryRecipe> =
        getSelectedAddons().map { addon -> addon.createRecipeFromAddon() }

    private fun Extras.getSelectedAddons(): List<Addon> {
        // Regular add-ons are kept when selected and not a pseudo-category, while modularity
        // add-ons are kept only when selected and linked to courses.
        val selectedAddons = addons.filter { it.isSelected && !it.isPseudoCategory }
        val modularityAddons = modularityAddons.filter { it.hasLinkedCourses && it.isSelected }

        return selectedAddons + modularityAddons
    }

    private fun Addon.createRecipeFromAddon() = OrderSummaryRecipe(
        name = recipe.name,
        quantity = quantityChosen,
        imageUrl = recipe.image
    )

    data class Params(
        val subscriptionId: String,
        val deliveryId: String,
        val numberOfPeople: Int
    )
}
