/*
 * Turns the chosen courses and add-ons into list rows: a meals title, one row per course, and,
 * when there are add-ons, an extras title and one row per add-on. The nested Helper maps each
 * recipe to a row. Courses and add-ons get different subtitle formats.
 */
package com.zendemex.features.ordersummary.ui.mapper

import com.zendemex.features.ordersummary.domain.model.OrderSummaryMenuInfo
import com.zendemex.features.ordersummary.domain.model.OrderSummaryRecipe
import com.zendemex.features.ordersummary.ui.model.OrderSummaryUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.model.UiModel

class OrderSummaryRecipeMapper(
    private val stringProvider: StringProvider,
    private val helper: Helper
) {

    fun apply(info: OrderSummaryMenuInfo): List<UiModel> {
        val selectedCourses = info.courses
        val selectedAddons = info.addons
        return buildList<UiModel> {
            // The meals title is added unconditionally, so it appears even when no courses are
            // selected.
            add(
                OrderSummaryUiModel.TitleItem(stringProvider.getString(MEALS_TITLE_KEY))
            )
            addAll(helper.mapCourses(selectedCourses))
            // With no add-ons, neither the extras title nor any extras rows are added.
            if (selectedAddons.isNotEmpty()) {
                add(
                    OrderSummaryUiModel.TitleItem(stringProvider.getString(EXTRAS_TITLE_KEY))
                )
                addAll(helper.mapAddons(selectedAddons))
            }
        }
    }

    class Helper(private val stringProvider: StringProvider) {

        fun mapCourses(
            selectedCourses: List<OrderSummaryRecipe>
        ): List<OrderSummaryUiModel.RecipeItem> = selectedCourses.map { course ->
            OrderSummaryUiModel.RecipeItem(
                title = course.name,
                subtitle = getServingsForMeals(course.quantity),
                imageUrl = course.imageUrl,
                hasDividerAfter = course != selectedCourses.last(),
                accessibilityServing = getServingsForMeals(course.quantity)
            )
        }

        fun mapAddons(
            selectedAddons: List<OrderSummaryRecipe>
        ): List<OrderSummaryUiModel.RecipeItem> = selectedAddons.map { addon ->
            OrderSummaryUiModel.RecipeItem(
                title = addon.name,
                subtitle = getServingsForExtras(addon.quantity),
                imageUrl = addon.imageUrl,
                hasDividerAfter = addon != selectedAddons.last(),
                accessibilityServing = getServingsForMeals(addon.quantity)
            )
        }

        private fun getServingsForMeals(quantity: Int): String = stringProvider.getQuantityString(
            key = SERVINGS_KEY,
            count = quantity,
            quantity
        )

        private fun getServingsForExtras(quantity: Int): String = "X $quantity"

        private companion object {
            const val SERVINGS_KEY = "orderSummary.servings"
        }
    }

    private companion object {
        const val MEALS_TITLE_KEY = "orderSummary.meals"
        const val EXTRAS_TITLE_KEY = "orderSummary.extras"
    }
}
