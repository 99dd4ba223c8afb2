/*
 * Builds button-group models that list meal counts and size counts from the product option whose
 * handle matches the current family, or else from the first option. Each builder marks the current
 * spec's value as selected. Meal counts are capped at the allowed maximum only when the
 * menu-preferences feature toggle is on.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize

import com.zendemex.androidapp.data.subscription.datasource.model.ProductOptions
import com.zendemex.androidapp.data.subscription.datasource.model.Specs
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.design.deprecated.ButtonGroupView
import com.zendemex.experimentation.UniversalToggle

class ProductFamilyMapper(
    private val configurationRepository: ConfigurationRepository,
    private val universalToggle: UniversalToggle
) {

    fun toMealsFamilyProductModel(model: ChangeBoxModel): ProductFamilyModel {
        val specsMeals = model.productType.specs
        val selectedFamilyHandle = model.productType.family.handle
        val productOption = model.productOptions.find { it.handle == selectedFamilyHandle }
        // When no handle matches, the first option is used instead, so an empty productOptions
        // list throws here.
        val mealsList = getMealState(productOption ?: model.productOptions[0], specsMeals, model.maxAllowedMeals)
        val indexForSelection = getIndexForSelection(mealsList, specsMeals)
        return ProductFamilyModel(
            data = ButtonGroupView.Data(items = mealsList.map { ButtonGroupView.Data.Item(it) }),
            state = ButtonGroupView.State(indexForSelection, shouldAnimate = true),
            selectedIndex = indexForSelection
        )
    }

    private fun getIndexForSelection(mealsList: List<String>, specsMeals: Specs): Int {
        val itemIndex = mealsList.indexOf(specsMeals.meals)
        // If the current meal count is not in the list, the first button is selected instead of
        // using -1.
        return if (itemIndex < 0) 0 else itemIndex
    }

    fun toPeopleFamilyProductModel(model: ChangeBoxModel): ProductFamilyModel {
        val selectedFamilyHandle = model.productType.family.handle
        val productOption = model.productOptions.find { it.handle == selectedFamilyHandle }
        val peopleList = getPeopleState(productOption ?: model.productOptions[0])
        // Unlike the meals path, a size that is not in peopleList is not clamped, so selectedIndex
        // stays -1.
        val selectedIndex = peopleList.indexOf(model.productType.specs.size)
        return ProductFamilyModel(
            data = ButtonGroupView.Data(items = peopleList.map { ButtonGroupView.Data.Item(it) }),
            state = ButtonGroupView.State(selectedIndex, shouldAnimate = true),
            selectedIndex = selectedIndex
        )
    }

    private fun getMealState(productOption: ProductOptions, specsMeals: Specs, maxAllowedMeals: Int): List<String> {
        // Keeps active products that are offered for extra meals and share the current spec's
        // size, then keeps their non-null meal counts. Duplicates are kept. The strings are sorted
        // numerically, so 3, 4, 10 stays in that order rather than 10, 3, 4, and non-numeric
        // values sort first.
        return productOption.products.filter { it.isActive }
            .filter { it.isAvailableForExtraMeals }
            .filter { it.specs.size == specsMeals.size }
            .map { it.specs }
            .filter { it.meals != null }
            .filter { isMealsLessThanMaxAllowed(it.meals!!, maxAllowedMeals) }
            .map { it.meals.toString() }
            .sortedBy { it.toIntOrNull() }
    }

    private fun isMealsLessThanMaxAllowed(meals: String, maxAllowedMeals: Int): Boolean {
        // With the toggle off, every count passes. With it on, the limit is inclusive: a max of 4
        // keeps 4 and drops 5. A non-numeric count makes toInt throw.
        return if (universalToggle.isFeatureEnabled(configurationRepository.configuration.features.menuPreferences)) {
            meals.toInt() <= maxAllowedMeals
        } else true
    }

    private fun getPeopleState(productOption: ProductOptions): List<String> {
        // Sizes of all active products, with duplicates removed and sorted as strings, so "10"
        // sorts before "2".
        return productOption.products.filter { it.isActive }
            .map { it.specs.size }
            .distinct()
            .sorted()
    }
}
