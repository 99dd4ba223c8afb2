/*
 * Models an addon's unit price per volume: a Normal or a Discounted price, each paired with its
 * country, or None, which carries neither a country nor a price.
 */
package com.zendemex.food.recipeinfo.api.domain.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.AddOnPricePerVolume

sealed class AddOnUnitPricePerVolumeInfo {
    data class Normal(
        val country: Country,
        val price: AddOnPricePerVolume
    ) : AddOnUnitPricePerVolumeInfo()

    data class Discounted(
        val country: Country,
        val price: AddOnPricePerVolume
    ) : AddOnUnitPricePerVolumeInfo()

    object None : AddOnUnitPricePerVolumeInfo()
}
