/*
 * Models the three outcomes for an add-on's per-volume price. Normal and Discounted each carry a
 * country used for money formatting, and None carries no price.
 */
package com.zendemex.food.recipeinfo.domain.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.AddOnPricePerVolume

internal sealed class AddOnUnitPricePerVolumeInfo {
    data class Normal(val country: Country, val price: AddOnPricePerVolume) : AddOnUnitPricePerVolumeInfo()
    data class Discounted(val country: Country, val price: AddOnPricePerVolume) : AddOnUnitPricePerVolumeInfo()
    object None : AddOnUnitPricePerVolumeInfo()
}
