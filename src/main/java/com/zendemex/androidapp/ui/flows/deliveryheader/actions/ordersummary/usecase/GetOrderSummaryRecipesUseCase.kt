/*
 * Builds the list of chosen items for the order-summary dialog from one delivery date and its
 * menu. It loads both through GetDeliveryDateAndMenuUseCase, rejects emissions missing either,
 * then builds a single list. Selected courses come first, then selected add-ons that are not
 * pseudo categories, then selected modularity add-ons with linked courses. Courses and add-ons are
 * mapped to OrderSummaryRecipe with different quantity rules, and the type field tells the two
 * apart.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary.usecase

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.GetDeliveryDateAndMenuUseCase
import com.zendemex.domain.menu.repository.model.Addon
import com.zendemex.domain.menu.repository.model.Course
import com.zendemex.domain.menu.repository.model.Menu
import io.reactivex.rxjava3.core.Observable

class GetOrderSummaryRecipesUseCase(
    private val getDeliveryDateAndMenuUseCase: GetDeliveryDateAndMenuUseCase
) {

    fun build(params: Params): Observable<List<OrderSummaryRecipe>> =
        getDeliveryDateAndMenuObservable(params)
            .map { (deliveryDate, menu) ->
                if (deliveryDate == null || menu == null) {
                    throw IllegalArgumentException("GetOrderSummaryMealsUseCase: Menu for week ${deliveryDate?.id} is null")
                }
                createMeals(deliveryDate, menu)
            }

    private fun getDeliveryDateAndMenuObservable(params: Params) = getDeliveryDateAndMenuUseCase
        .build(GetDeliveryDateAndMenuUseCase.Params(params.subscriptionId, params.deliveryDateId))

    /**
     * Unlike GetOrderSummaryInfoUseCase's add-on count, this list leaves out selected add-ons that
     * are pseudo categories. List order follows the concatenation: courses, add-ons, modularity
     * add-ons.
     */
    private fun createMeals(deliveryDate: DeliveryDate, menu: Menu) =
        (menu.meals.courses.filter { it.isSelected }.map { createRecipeFromCourse(it, deliveryDate) } +
            menu.extras.addons
                .filter { it.isSelected && !it.isPseudoCategory }
                .map { createRecipeFromAddon(it) } +
            menu.extras.modularityAddons.filter { it.isSelected && it.hasLinkedCourses }
                .map {
                    createRecipeFromAddon(it)
                })

    /**
     * Quantity is portions times people per box: a selection of 2 in a box for 4 gives 8.
     */
    private fun createRecipeFromCourse(course: Course, deliveryDate: DeliveryDate) =
        OrderSummaryRecipe(
            name = course.recipe.name,
            quantity = course.selection.quantity * deliveryDate.boxSpecs.numberOfPeople,
            imageUrl = course.recipe.image,
            type = OrderSummaryRecipe.Type.COURSE
        )

    /**
     * Add-on quantity is taken as chosen, with no scaling by box size.
     */
    private fun createRecipeFromAddon(addon: Addon) =
        OrderSummaryRecipe(
            name = addon.recipe.name,
            quantity = addon.quantityChosen,
            imageUrl = addon.recipe.image,
            type = OrderSummaryRecipe.Type.ADDON
        )

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String
    )

    data class OrderSummaryRecipe(
        val name: String,
        val quantity: Int,
        val imageUrl: String,
        val type: Type
    ) {

        // Marks whether an entry came from a course or an add-on, since the two quantity rules
        // differ.
        enum class Type {
            COURSE, ADDON
        }
    }
}
