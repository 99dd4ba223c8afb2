/*
 * Builds the button-group model for one box-size choice, either meal count or people count, from a
 * delivery's product options. apply picks the product family and asks the meal or people mapper
 * for the offered values as strings. It then looks up the delivery's current value in that list to
 * preselect a button. An empty options list yields Invalid, and so does a current value that is
 * missing from the offered list.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize.uimodels

import com.zendemex.androidapp.view.deprecated.ButtonGroupView
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDateSpecs
import com.zendemex.domain.subscription.repository.model.ProductOptions

class ProductFamilyStatesMapper(
    private val mealOptionsMapper: ProductOptionsMealStatesMapper,
    private val peopleOptionsMapper: ProductOptionsPeopleStatesMapper
) {
    fun apply(
        isMeals: Boolean,
        maxAllowedMeals: Int,
        selectedProductFamilyHandle: String,
        specs: DeliveryDateSpecs,
        productOptionsList: List<ProductOptions>
    ): ProductFamilyUiModel {
        if (productOptionsList.isNullOrEmpty()) {
            return ProductFamilyUiModel.Invalid
        }

        // Falls back to the first product family when the selected handle is not in the list
        val selectedProductFamily = productOptionsList.firstOrNull { it.handle == selectedProductFamilyHandle }
        val possibleData = getPossibleOptions(isMeals, maxAllowedMeals, specs, selectedProductFamily ?: productOptionsList[0])

        // The match is made on text. With specs.numberOfPeople = 4 and people options ["2", "4"],
        // the index is 1, so the second button starts selected. A result of -1 means the current
        // value is not offered.
        val indexToSelected = getIndexForSelection(isMeals, specs, possibleData)
        return when {
            indexToSelected == -1 -> ProductFamilyUiModel.Invalid
            else -> ProductFamilyUiModel.Valid(
                data = ButtonGroupView.Data(possibleData.map { ButtonGroupView.Data.Item(it) }),
                state = ButtonGroupView.State(indexToSelected, isEnabled = true),
                selectedIndex = indexToSelected
            )
        }
    }

    private fun getPossibleOptions(
        isMeals: Boolean,
        maxAllowedMeals: Int,
        specs: DeliveryDateSpecs,
        options: ProductOptions
    ) = when {
        isMeals -> mealOptionsMapper.apply(maxAllowedMeals, specs, options)
        else -> peopleOptionsMapper.apply(options)
    }

    private fun getIndexForSelection(isMeals: Boolean, specs: DeliveryDateSpecs, list: List<String>) =
        list.indexOf(if (isMeals) specs.meals.toString() else specs.numberOfPeople.toString())
}
