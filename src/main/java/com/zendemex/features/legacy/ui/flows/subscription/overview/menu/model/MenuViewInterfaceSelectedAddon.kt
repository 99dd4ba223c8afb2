/*
 * Pairs a selected Addon with its subscription preset as a selected menu item.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.model

import com.zendemex.domain.menu.model.Addon

data class MenuViewInterfaceSelectedAddon(
    val addon: Addon,
    val subscriptionPreset: String
) : MenuViewInterfaceSelectedItem
