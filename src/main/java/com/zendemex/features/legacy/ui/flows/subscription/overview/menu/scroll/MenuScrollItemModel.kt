/*
 * Marks UI models as menu recipes; isAddon chooses Addon over Course.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll

interface MenuScrollItemModel {
    val isAddon: Boolean
}
