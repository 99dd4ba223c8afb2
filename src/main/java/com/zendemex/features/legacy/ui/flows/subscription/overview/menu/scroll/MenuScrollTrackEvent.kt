/*
 * The three milestones, listed in the order get emits them.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll

enum class MenuScrollTrackEvent {
    ALL_MEALS_SHOWN,
    FIRST_ADDON_SHOWN,
    FULL_MENU_SHOWN
}
