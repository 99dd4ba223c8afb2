/*
 * Shares one way of turning a domain Addon into a surcharge model, so both footer builders in
 * AddonModelProvider price addons alike.
 */
@file:JvmName("AddonModelProviderKt")

package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.menu.model.AddOnPriceCatalog
import com.zendemex.domain.menu.model.Addon
import com.zendemex.food.surcharge.domain.model.AddonSurchargeInfo
import com.zendemex.food.surcharge.ui.mapper.AddonSurchargeUiModelMapper
import com.zendemex.food.surcharge.ui.model.SurchargeUiModel

/**
 * Reads group, chosen and default quantities and options straight from the addon, and a null price
 * catalog becomes AddOnPriceCatalog.EMPTY.
 */
internal fun AddonSurchargeUiModelMapper.getAddonSurcharge(addon: Addon, country: Country): SurchargeUiModel =
    apply(
        AddonSurchargeInfo(
            groupType = addon.type,
            quantityChosen = addon.quantityChosen,
            defaultQuantity = addon.defaultQuantity,
            quantityOptions = addon.quantityOptions,
            priceCatalog = addon.priceCatalog ?: AddOnPriceCatalog.EMPTY,
            country = country
        )
    )
