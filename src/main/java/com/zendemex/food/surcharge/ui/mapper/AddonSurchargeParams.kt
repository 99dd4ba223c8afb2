/*
 * Groups an add-on and a country into one value.
 */
package com.zendemex.food.surcharge.ui.mapper

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.Addon

data class AddonSurchargeParams(
    val addon: Addon,
    val country: Country
)
