/*
 * Builds the order-summary screen model from the order info and its recipe list: a title, a
 * subtitle from the course and add-on counts, a delivery-date line, a list of items, and a
 * close-button accessibility label. All text comes from StringProvider keys, and both dates are
 * formatted by OrderSummaryDateFormatter before being inserted. The item list is built in a fixed
 * order: a meals header, the course rows, an extras header with the add-on rows if there are any,
 * and the cut-off hint last.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ordersummary.mapping

import com.zendemex.androidapp.domain.subscription.overview.deliveries.ordersummary.GetOrderSummaryInfoUseCase
import com.zendemex.androidapp.domain.subscription.overview.deliveries.ordersummary.GetOrderSummaryRecipesUseCase.OrderSummaryRecipe
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.presentation.model.UiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ordersummary.OrderSummaryUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ordersummary.OrderSummaryUiModel.RecipeItem
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ordersummary.OrderSummaryUiModel.TitleItem

class OrderSummaryMapper(
    private val stringProvider: StringProvider,
    private val dateFormatter: OrderSummaryDateFormatter
) {

    fun toUiModel(orderSummaryInfo: GetOrderSummaryInfoUseCase.OrderSummaryInfo, orderSummaryRecipes: List<OrderSummaryRecipe>):
        OrderSummaryUiModel =
        OrderSummaryUiModel(
            stringProvider.getString("orderSummary.title"),
            getSubtitle(orderSummaryInfo.chosenCoursesQuantitySum, orderSummaryInfo.chosenAddonsCount),
            getDeliveryDateString(orderSummaryInfo.deliveryDate),
            createItems(orderSummaryRecipes, orderSummaryInfo.cutOffDate),
            stringProvider.getString("orderSummary.accessibility.close")
        )

    /**
     * With no add-ons this uses a plain string holding only the course count. Otherwise the plural
     * form is chosen by the add-on count and both numbers are passed as arguments; for example, 3
     * courses and 2 add-ons calls getQuantityString with quantity 2 and arguments 3 and 2.
     */
    private fun getSubtitle(chosenCoursesQuantitySum: Int, chosenAddonsCount: Int): String =
        if (chosenAddonsCount == 0) {
            stringProvider.getString("orderSummary.subtitle.noExtras", chosenCoursesQuantitySum)
        } else {
            stringProvider.getQuantityString(
                "orderSummary.subtitle.withExtras",
                chosenAddonsCount,
                chosenCoursesQuantitySum,
                chosenAddonsCount
            )
        }

    private fun getDeliveryDateString(deliveryDate: String): String =
        stringProvider.getString(
            "orderSummary.delivery",
            dateFormatter.getFormattedDeliveryDate(deliveryDate)
        )

    private fun getCutOffHint(cutOffDate: String) = OrderSummaryUiModel.CutoffHintItem(
        stringProvider.getString("orderSummary.cutOffHint", dateFormatter.getFormattedCutOffDate(cutOffDate))
    )

    /**
     * The meals header is added even when the recipe list is empty; in that case the result is
     * just that header followed by the cut-off hint.
     */
    private fun createItems(recipes: List<OrderSummaryRecipe>, cutOffDate: String): List<UiModel> {
        val listItems = mutableListOf<UiModel>()
        listItems.add(TitleItem(stringProvider.getString("orderSummary.meals")))

        // Only COURSE recipes go here, and their visible and accessibility texts are the same
        // pluralized servings string.
        val mealItems = recipes
            .filter { it.type == OrderSummaryRecipe.Type.COURSE }
            .map { meal ->
                RecipeItem(
                    meal.name,
                    getServingStringForMeals(meal.quantity),
                    meal.imageUrl,
                    meal != recipes.last(),
                    getServingStringForMeals(meal.quantity)
                )
            }

        listItems.addAll(mealItems)

        // For ADDON recipes the visible text is the short "X n" form, while screen readers get the
        // pluralized servings string; for example, quantity 2 shows "X 2".
        val addonsItems = recipes
            .filter { it.type == OrderSummaryRecipe.Type.ADDON }
            .map { addon ->
                RecipeItem(
                    addon.name,
                    getServingStringForExtras(addon.quantity),
                    addon.imageUrl,
                    addon != recipes.last(),
                    getAccessibilityServingStringForExtras(addon.quantity)
                )
            }

        // The extras header is added only when there is at least one add-on, so an order without
        // add-ons shows no empty extras section.
        if (addonsItems.isNotEmpty()) {
            listItems.add(TitleItem(stringProvider.getString("orderSummary.extras")))
            listItems.addAll(addonsItems)
        }

        // The cut-off hint always closes the list, after any extras.
        listItems.add(getCutOffHint(cutOffDate))

        return listItems
    }

    private fun getServingStringForMeals(quantity: Int) =
        stringProvider.getQuantityString(
            "orderSummary.servings",
            quantity,
            quantity
        )

    private fun getServingStringForExtras(quantity: Int) = "X $quantity"

    private fun getAccessibilityServingStringForExtras(quantity: Int) =
        stringProvider.getQuantityString(
            "orderSummary.servings",
            quantity,
            quantity
        )
}
