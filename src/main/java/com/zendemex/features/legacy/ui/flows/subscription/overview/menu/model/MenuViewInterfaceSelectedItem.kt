/*
 * Marker interface with no members; the addon and recipe selections implement it.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.model

interface MenuViewInterfaceSelectedItem
