/*
 * Lists the meal counts offered for the delivery's people count, as sorted distinct strings for
 * the meals button group.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize.uimodels

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDateSpecs
import com.zendemex.domain.subscription.repository.model.ProductOptions

class ProductOptionsMealStatesMapper {
    fun apply(maxAllowedMeals: Int, selectedSpecs: DeliveryDateSpecs, productOptions: ProductOptions) =
        productOptions.products.asSequence()
            .filter { product ->
                with(product) {
                    // The match is made on text: a product whose specs.size is "4" passes only
                    // when selectedSpecs.numberOfPeople is 4.
                    isActive && isAvailableForExtraMeals && specs.size == selectedSpecs.numberOfPeople.toString()
                }
            }
            .map { product ->
                product.specs.meals
            }
            .filter { meals ->
                isMealsLessThanMaxAllowed(meals, maxAllowedMeals)
            }
            .distinct()
            .map { meals ->
                meals.toString()
            }
            .toMutableList()
            .sorted()

    /**
     * Drops -1 and any count above maxAllowedMeals; with a limit of 5, counts 3, 5 and 6 give 3
     * and 5.
     */
    private fun isMealsLessThanMaxAllowed(meals: Int, maxAllowedMeals: Int) =
        meals != -1 && meals <= maxAllowedMeals
}
