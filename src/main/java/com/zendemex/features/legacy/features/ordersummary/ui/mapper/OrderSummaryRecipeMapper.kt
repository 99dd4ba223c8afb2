/*
 * Turns the selected meals and add-ons into list rows: a meals heading and one row per course,
 * then, only if add-ons exist, an extras heading and one row per add-on. The nested Helper builds
 * each row, choosing the serving text for its section and deciding which rows get a divider after
 * them.
 */
package com.zendemex.features.legacy.features.ordersummary.ui.mapper

import com.zendemex.base.presentation.model.UiModel
import com.zendemex.features.legacy.features.ordersummary.domain.model.OrderSummaryMenuInfo
import com.zendemex.features.legacy.features.ordersummary.domain.model.OrderSummaryRecipe
import com.zendemex.features.legacy.features.ordersummary.ui.model.OrderSummaryUiModel
import com.zendemex.localisation.StringProvider

class OrderSummaryRecipeMapper(
    private val stringProvider: StringProvider,
    private val helper: Helper
) {
    fun apply(info: OrderSummaryMenuInfo): List<UiModel> {
        val selectedCourses = info.courses
        val selectedAddons = info.addons
        return buildList {
            add(OrderSummaryUiModel.TitleItem(stringProvider.getString("orderSummary.meals")))
            addAll(helper.mapCourses(selectedCourses))

            // With no add-ons the extras heading is left out, so the list never shows an empty
            // extras section; an empty course list still gets its meals heading.
            if (selectedAddons.isNotEmpty()) {
                add(OrderSummaryUiModel.TitleItem(stringProvider.getString("orderSummary.extras")))
                addAll(helper.mapAddons(selectedAddons))
            }
        }
    }

    companion object

    class Helper(private val stringProvider: StringProvider) {

        // Every row except the last one gets a divider
        fun mapCourses(selectedCourses: List<OrderSummaryRecipe>): List<OrderSummaryUiModel.RecipeItem> {
            // The divider flag compares each recipe with the list's last element, and an empty
            // list maps to an empty result without ever calling last().
            return selectedCourses.map { recipe ->
                OrderSummaryUiModel.RecipeItem(
                    title = recipe.name,
                    subtitle = getServingsForMeals(recipe.quantity),
                    imageUrl = recipe.imageUrl,
                    hasDividerAfter = recipe != selectedCourses.last(),
                    accessibilityServing = getServingsForMeals(recipe.quantity)
                )
            }
        }

        /**
         * Add-on rows share the course row layout but show a short count subtitle in place of the
         * plural servings text.
         */
        fun mapAddons(selectedAddons: List<OrderSummaryRecipe>): List<OrderSummaryUiModel.RecipeItem> {
            return selectedAddons.map { recipe ->
                OrderSummaryUiModel.RecipeItem(
                    title = recipe.name,
                    subtitle = getServingsForExtras(recipe.quantity),
                    imageUrl = recipe.imageUrl,
                    hasDividerAfter = recipe != selectedAddons.last(),
                    accessibilityServing = getServingsForMeals(recipe.quantity)
                )
            }
        }

        /**
         * The plural form is chosen by mealCount, which is also the format argument; for example,
         * 2 picks the quantity form for 2 and inserts 2.
         */
        private fun getServingsForMeals(mealCount: Int) = stringProvider.getQuantityString(
            "orderSummary.servings",
            count = mealCount,
            mealCount
        )

        /**
         * For a quantity of 3 this gives X 3.
         */
        private fun getServingsForExtras(extrasCount: Int) = "X $extrasCount"

        companion object
    }
}
