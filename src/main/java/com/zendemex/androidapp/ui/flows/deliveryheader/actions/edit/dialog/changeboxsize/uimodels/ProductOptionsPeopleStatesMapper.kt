/*
 * Lists the distinct, sorted specs.size values of active products available for extra meals, used
 * as the people-count buttons; it ignores the meal limit and delivery specs.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize.uimodels

import com.zendemex.domain.subscription.repository.model.ProductOptions

class ProductOptionsPeopleStatesMapper {
    fun apply(productOptions: ProductOptions) =
        productOptions.products
            .filter {
                it.isActive && it.isAvailableForExtraMeals
            }
            .map {
                it.specs.size
            }
            .distinct()
            .sorted()
}
