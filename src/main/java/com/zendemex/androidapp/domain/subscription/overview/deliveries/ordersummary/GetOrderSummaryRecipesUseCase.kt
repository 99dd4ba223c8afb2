/*
 * Builds the list of recipes shown in an order summary for one subscription week, from the
 * delivery-date-and-menu pair. build requires both the delivery's product and the menu, then
 * createMeals turns each selected course and each selected addon into an OrderSummaryRecipe.
 * Course quantities are scaled by a coefficient read from the product specs, while addon
 * quantities are used as chosen.
 */
package com.zendemex.androidapp.domain.subscription.overview.deliveries.ordersummary

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateProductTypeRaw
import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.domain.menu.GetDeliveryDateAndMenuUseCase
import com.zendemex.androidapp.domain.menu.bff.model.Addon
import com.zendemex.androidapp.domain.menu.bff.model.Course
import com.zendemex.androidapp.domain.menu.bff.model.Menu
import io.reactivex.rxjava3.core.Observable

class GetOrderSummaryRecipesUseCase(
    private val getDeliveryDateAndMenuUseCase: GetDeliveryDateAndMenuUseCase
) {

    fun build(
        params: Params
    ): Observable<List<OrderSummaryRecipe>> =
        getDeliveryDateAndMenuObservable(params).map {
            // The product supplies the course coefficient; if it or the menu is null,
            // requireNotNull throws and the Observable ends with that error.
            val product = requireNotNull(it.first.product) {
                "GetOrderSummaryMealsUseCase: " +
                    "Menu for week ${it.first.id} is null"
            }

            requireNotNull(it.second) {
                "GetOrderSummaryMealsUseCase: " +
                    "Menu for week ${it.first.id} is null"
            }.let { menu ->
                createMeals(product, menu)
            }
        }

    private fun getDeliveryDateAndMenuObservable(
        params: Params
    ): Observable<Pair<DeliveryDateRaw, Menu>> =
        getDeliveryDateAndMenuUseCase.build(
            GetDeliveryDateAndMenuUseCase.Params(
                subscriptionId = params.subscriptionId,
                week = params.week
            )
        )

    private fun createMeals(
        deliveryDateProductTypeRaw: DeliveryDateProductTypeRaw,
        menu: Menu
    ): List<OrderSummaryRecipe> {
        val coursesRecipes = menu.meals.courses.filter { it.isSelected }
            .map { createRecipeFromCourse(it, deliveryDateProductTypeRaw) }
        val addonsRecipes = menu.extras.addons.filter { it.isSelected }
            .map { createRecipeFromAddon(it) }

        // Selected courses come first and selected addons follow, each in menu order; if nothing
        // is selected the result is an empty list.
        return coursesRecipes + addonsRecipes
    }

    private fun createRecipeFromCourse(
        course: Course,
        deliveryDateProductTypeRaw: DeliveryDateProductTypeRaw
    ): OrderSummaryRecipe {
        // specs.size is a string parsed as a whole number, with 1 used when it does not parse. For
        // example, size "2" with a selection quantity of 3 gives 6, and a size that fails to parse
        // leaves 3.
        val selectionCoefficient = deliveryDateProductTypeRaw.specs.size.toIntOrNull() ?: 1
        return OrderSummaryRecipe(
            name = course.recipe.name,
            quantity = course.selection.quantity * selectionCoefficient,
            imageUrl = course.recipe.image,
            type = OrderSummaryRecipe.Type.COURSE
        )
    }

    /**
     * Addons take quantityChosen directly, with no coefficient applied.
     */
    private fun createRecipeFromAddon(
        addon: Addon
    ): OrderSummaryRecipe =
        OrderSummaryRecipe(
            name = addon.recipe.name,
            quantity = addon.quantityChosen,
            imageUrl = addon.recipe.image,
            type = OrderSummaryRecipe.Type.ADDON
        )

    data class OrderSummaryRecipe(
        val name: String,
        val quantity: Int,
        val imageUrl: String,
        val type: Type
    ) {
        enum class Type {
            COURSE, ADDON
        }
    }

    data class Params(
        val subscriptionId: String,
        val week: String
    )
}
