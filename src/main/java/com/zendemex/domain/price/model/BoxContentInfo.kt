/*
 * Plain immutable data describing a box: one product type with its prices and delivery specs, the
 * chosen courses with their charges, and the chosen add-ons.
 */
package com.zendemex.domain.price.model

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDateSpecs
import com.zendemex.domain.menu.model.CourseCharge
import com.zendemex.domain.menu.model.QuantityOption
import com.zendemex.domain.menu.model.RecipeMenu

data class BoxContentInfo(
    val productType: ProductType,
    val courses: List<Course>,
    val addons: List<Addon>
) {
    data class ProductType(
        val familyHandle: String,
        val handle: String,
        val price: Int,
        val shippingPrice: Int,
        val oneOffPrice: Int,
        val specs: DeliveryDateSpecs
    )

    data class Course(
        val index: Int,
        val charge: CourseCharge,
        val quantity: Int,
        val label: RecipeMenu.Label?,
        val recipeId: String
    )

    /**
     * An add-on keeps the list of quantity options available to it alongside the quantity actually
     * chosen.
     */
    data class Addon(
        val handle: String,
        val index: Int,
        val quantity: Int,
        val recipeName: String,
        val recipeId: String,
        val quantityOptions: List<QuantityOption>,
        val groupType: String
    )
}
