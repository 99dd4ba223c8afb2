/*
 * Contract that maps an optional Addon to its per-volume unit price information.
 */
package com.zendemex.food.recipeinfo.domain.mapper

import com.zendemex.domain.menu.model.Addon
import com.zendemex.food.recipeinfo.domain.model.AddOnUnitPricePerVolumeInfo

internal interface AddonUnitPriceProvider {

    fun getUnitPrice(addOn: Addon?): AddOnUnitPricePerVolumeInfo
}
