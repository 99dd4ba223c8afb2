/*
 * Builds the order summary dialog's OrderSummaryUiModel from the order info and the recipe list,
 * looking up fixed texts through StringProvider by key. toUiModel fills the header fields directly
 * and leaves the list rows to createItems. createItems emits a meals heading, one row per course,
 * an extras heading with its rows only when add-ons exist, and always ends with the cutoff hint.
 * Both dates go through OrderSummaryDateFormatter before being inserted into their strings.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary.dialog.mapping

import com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary.dialog.OrderSummaryUiModel
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary.usecase.GetOrderSummaryInfoUseCase
import com.zendemex.androidapp.ui.flows.deliveryheader.actions.ordersummary.usecase.GetOrderSummaryRecipesUseCase
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.i18n.StringProvider

internal class OrderSummaryMapper(
    private val stringProvider: StringProvider,
    private val dateFormatter: OrderSummaryDateFormatter
) {

    fun toUiModel(
        orderSummaryInfo: GetOrderSummaryInfoUseCase.OrderSummaryInfo,
        orderSummaryRecipes: List<GetOrderSummaryRecipesUseCase.OrderSummaryRecipe>
    ): OrderSummaryUiModel {

        return OrderSummaryUiModel(
            title = stringProvider.getString("orderSummary.title"),
            subtitle = getSubtitle(
                orderSummaryInfo.chosenCoursesQuantitySum,
                orderSummaryInfo.chosenAddonsCount
            ),
            deliveryDate = getDeliveryDateString(orderSummaryInfo.deliveryDate),
            items = createItems(orderSummaryRecipes, orderSummaryInfo.cutOffDate),
            accessibilityCloseHint = stringProvider.getString("orderSummary.accessibility.close")
        )
    }

    /**
     * With no add-ons, the plain string takes only the course sum. Otherwise the plural form is
     * chosen by addonsCount and filled with both numbers, so 3 courses and 2 add-ons pick the form
     * for 2 and insert 3 and 2.
     */
    private fun getSubtitle(coursesQuantitySum: Int, addonsCount: Int): String {
        return if (addonsCount == 0) {
            stringProvider.getString("orderSummary.subtitle.noExtras", coursesQuantitySum)
        } else {
            stringProvider.getQuantityString(
                "orderSummary.subtitle.withExtras",
                addonsCount,
                coursesQuantitySum,
                addonsCount
            )
        }
    }

    private fun getDeliveryDateString(deliveryDate: String): String {
        val formattedDeliveryDate = dateFormatter.getFormattedDeliveryDate(deliveryDate)
        return stringProvider.getString("orderSummary.delivery", formattedDeliveryDate)
    }

    private fun getCutOffHint(cutOffDate: String): OrderSummaryUiModel.CutoffHintItem {
        return OrderSummaryUiModel.CutoffHintItem(
            stringProvider.getString("orderSummary.cutOffHint", dateFormatter.getFormattedCutOffDate(cutOffDate))
        )
    }

    private fun createItems(
        recipes: List<GetOrderSummaryRecipesUseCase.OrderSummaryRecipe>,
        cutOffDate: String
    ): List<UiModel> {
        return mutableListOf<UiModel>().apply {
            add(OrderSummaryUiModel.TitleItem(stringProvider.getString("orderSummary.meals")))
            // Rows keep the input order within each section, and a recipe of any other type gets
            // no row.
            recipes.filter { it.type == GetOrderSummaryRecipesUseCase.OrderSummaryRecipe.Type.COURSE }
                .map {
                    // An item gets a divider unless it equals the last element of the whole
                    // recipes list, so with [course A, add-on B], A has one and B does not.
                    // recipes.last() runs only inside the lambda, so an empty list never reaches
                    // it.
                    add(
                        OrderSummaryUiModel.RecipeItem(
                            title = it.name,
                            subtitle = getServingStringForMeals(it.quantity),
                            imageUrl = it.imageUrl,
                            hasDividerAfter = it != recipes.last(),
                            accessibilityServing = getServingStringForMeals(it.quantity)
                        )
                    )
                }

            val addons = recipes.filter { it.type == GetOrderSummaryRecipesUseCase.OrderSummaryRecipe.Type.ADDON }
            // The extras heading is added only when at least one add-on exists, so an order with
            // none shows no empty section.
            if (addons.isNotEmpty()) {
                add(OrderSummaryUiModel.TitleItem(stringProvider.getString("orderSummary.extras")))
                addons
                    .map {
                        add(
                            OrderSummaryUiModel.RecipeItem(
                                title = it.name,
                                subtitle = getServingStringForExtras(it.quantity),
                                imageUrl = it.imageUrl,
                                hasDividerAfter = it != recipes.last(),
                                accessibilityServing = getAccessibilityServingStringForExtras(it.quantity)
                            )
                        )
                    }
            }

            // Added last, so the cutoff hint is always the final row, even when recipes is empty.
            add(getCutOffHint(cutOffDate))
        }
    }

    private fun getServingStringForMeals(quantity: Int): String {
        return stringProvider.getQuantityString("orderSummary.servings", quantity, quantity)
    }

    private fun getServingStringForExtras(quantity: Int): String {
        // This is the short visible form, so quantity 2 gives X 2. Screen readers get the plural
        // string from getAccessibilityServingStringForExtras instead.
        return "X $quantity"
    }

    private fun getAccessibilityServingStringForExtras(quantity: Int): String {
        return stringProvider.getQuantityString("orderSummary.servings", quantity, quantity)
    }
}
