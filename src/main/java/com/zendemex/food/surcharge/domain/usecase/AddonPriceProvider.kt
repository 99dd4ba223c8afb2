/*
 * Contract for looking up an add-on's original price as an integer.
 */
package com.zendemex.food.surcharge.domain.usecase

import com.zendemex.domain.menu.model.Addon

interface AddonPriceProvider {
    fun getOriginalPrice(addon: Addon): Int
}
