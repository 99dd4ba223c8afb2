/*
 * Pairs an add-on with a country so both travel together as one value.
 */
package com.zendemex.features.menuviewinterface.ui.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.Addon

data class MenuViewInterfaceMarketItemMapperParams(
    val addOn: Addon,
    val country: Country
)
