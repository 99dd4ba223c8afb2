/*
 * Bundles the inputs for pricing an add-on choice. groupType, defaultQuantity and quantityOptions
 * are private, so outside code can read only quantityChosen, priceCatalog and country.
 */
package com.zendemex.food.surcharge.domain.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.AddOnPriceCatalog
import com.zendemex.domain.menu.model.QuantityOption

data class AddonSurchargeInfo(
    private val groupType: String,
    val quantityChosen: Int,
    private val defaultQuantity: Int,
    private val quantityOptions: List<QuantityOption>,
    val priceCatalog: AddOnPriceCatalog,
    val country: Country
)
