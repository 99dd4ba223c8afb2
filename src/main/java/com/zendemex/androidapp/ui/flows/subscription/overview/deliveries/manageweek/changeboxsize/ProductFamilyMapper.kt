/*
 * Builds the option lists for the meals and people button groups from a ChangeBoxModel. Both
 * builders pick the product option whose handle matches the current family, falling back to the
 * first option. An empty productOptions list throws at that index. Meal counts are limited to the
 * current size, and to maxAllowedMeals when the menuPreferences toggle is on. People sizes are
 * collected from every active product.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changeboxsize

import com.zendemex.androidapp.data.localfeaturetoggles.UniversalToggle
import com.zendemex.androidapp.data.subscription.datasource.model.ProductOptions
import com.zendemex.androidapp.data.subscription.datasource.model.Specs
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.design.deprecated.ButtonGroupView

class ProductFamilyMapper(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle,
) {
    fun toMealsFamilyProductModel(model: ChangeBoxModel): ProductFamilyModel {
        val specs = model.productType.specs
        val productOption = model.productOptions.firstOrNull {
            it.handle == model.productType.family.handle
        } ?: model.productOptions[0]
        // Uses the current size's specs, so the meal choices always belong to the size already
        // selected.
        val mealsState = getMealState(productOption, specs, model.maxAllowedMeals)

        val indexForSelection = getIndexForSelection(mealsState, specs)
        return ProductFamilyModel(
            data = ButtonGroupView.Data(mealsState.map { ButtonGroupView.Data.Item(it) }),
            state = ButtonGroupView.State(indexForSelection, true),
            selectedIndex = indexForSelection
        )
    }

    private fun getIndexForSelection(
        mealsState: List<String>,
        specs: Specs
    ): Int {
        // Falls back to the first item when the current meal count is not offered. For example,
        // ["2","3","4"] with meals "5" gives index 0.
        val indexForSelection = mealsState.indexOf(specs.meals)
        return if (indexForSelection < 0) 0 else indexForSelection
    }

    fun toPeopleFamilyProductModel(model: ChangeBoxModel): ProductFamilyModel {
        val productOption = model.productOptions.firstOrNull {
            it.handle == model.productType.family.handle
        } ?: model.productOptions[0]
        val peopleState = getPeopleState(productOption)

        // Unlike the meals list, there is no fallback here: a size missing from the list gives -1,
        // which is passed on as is.
        val indexForSelection = peopleState.indexOf(model.productType.specs.size)
        return ProductFamilyModel(
            data = ButtonGroupView.Data(peopleState.map { ButtonGroupView.Data.Item(it) }),
            state = ButtonGroupView.State(indexForSelection, true),
            selectedIndex = indexForSelection
        )
    }

    /**
     * Keeps active products of the current size that allow extra meals, then drops those above the
     * maximum. Sorting is numeric, so "3" comes before "10".
     */
    private fun getMealState(
        productOptions: ProductOptions,
        specs: Specs,
        maxAllowedMeals: Int
    ): List<String> {
        return productOptions.products
            .filter {
                // Duplicate meal values are not removed here, unlike the sizes in getPeopleState.
                // Products with null meals are dropped by the next filter.
                it.isActive &&
                    it.isAvailableForExtraMeals &&
                    it.specs.size == specs.size
            }
            .map { it.specs }
            .filter { it.meals?.let { meals -> isMealsLessThanMaxAllowed(meals, maxAllowedMeals) } ?: false }
            .map { it.meals.toString() }
            .sortedBy { it.toIntOrNull() }
    }

    private fun isMealsLessThanMaxAllowed(
        mealValue: String,
        maxAllowedMeals: Int,
    ): Boolean {
        // The check includes the limit itself, so with a maximum of 4, "4" stays and "5" is
        // dropped. When the toggle is off, every value passes. toInt throws if the value is not a
        // number.
        return if (universalToggle.isFeatureEnabled(configurationRepository.configuration.features.menuPreferences)) {
            mealValue.toInt() <= maxAllowedMeals
        } else {
            true
        }
    }

    private fun getPeopleState(productOptions: ProductOptions): List<String> {
        val sizes = mutableListOf<String>()
        productOptions.products
            .filter { it.isActive }
            .forEach {
                if (!sizes.contains(it.specs.size)) {
                    sizes.add(it.specs.size)
                }
            }
        // This is a plain string sort, so "10" comes before "2", unlike the numeric sort used for
        // meals.
        return sizes.sorted()
    }
}
