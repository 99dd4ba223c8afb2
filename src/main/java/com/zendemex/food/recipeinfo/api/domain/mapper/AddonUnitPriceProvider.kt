/*
 * Supplies the per-volume unit price of an addon as a normal, discounted or None result.
 */
package com.zendemex.food.recipeinfo.api.domain.mapper

import com.zendemex.domain.menu.model.Addon
import com.zendemex.food.recipeinfo.api.domain.model.AddOnUnitPricePerVolumeInfo

interface AddonUnitPriceProvider {
    fun getUnitPrice(addon: Addon): AddOnUnitPricePerVolumeInfo
}
