/*
 * Maps the source a recipe preview was opened from to an analytics screen name. Most sources map
 * to a fixed screen. MENU depends on the week's current editable menu mode, and ADDONS depends on
 * the add-on view-mode flag. Any source not listed falls back to UNKNOWN.
 */
package com.zendemex.features.food.recipepreview.ui.analytics.provider

import com.zendemex.domain.menu.editable.handler.EditableMenuModeStatus
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.domain.menu.flag.IsAddonInViewModeFlag
import com.zendemex.food.analytics.Screen
import com.zendemex.food.menu.api.WeekId
import com.zendemex.route.RecipePreviewFragmentRoute.Source

class AnalyticsScreenNameProvider(
    private val menuModeStatus: EditableMenuModeStatus,
    private val isAddonInViewModeFlag: IsAddonInViewModeFlag
) {
    fun get(weekId: WeekId, source: Source): Screen {
        return when (source) {
            Source.NONE -> Screen.UNKNOWN
            Source.HOME -> Screen.HOME
            Source.EDITABLE_ORDER_SUMMARY -> Screen.CART
            Source.CUSTOMIZATION_DRAWER -> Screen.CUSTOMIZATION_DRAWER
            Source.PRODUCT_DETAILS -> Screen.PRODUCT_DETAILS
            Source.PAST_DELIVERIES -> Screen.PAST_DELIVERIES
            Source.FAVORITE -> Screen.FAVORITES
            Source.DEEPLINK -> Screen.DEEPLINK
            Source.MENU -> getMenuScreenName(weekId)
            Source.ADDONS -> getAddOnScreenName()
            Source.BROWSE_BY_CATEGORIES_ROOT,
            Source.BROWSE_BY_CATEGORIES_CATEGORY -> Screen.BROWSE
            // All six of these sources report the single-week screen.
            Source.ULTIMATE_UNPAUSE,
            Source.RATE_IT,
            Source.COOK_IT,
            Source.PCBD,
            Source.NO_DELIVERY,
            Source.MVI -> Screen.SINGLE_WEEK
            Source.COOKBOOK, Source.COOKBOOK_SEARCH -> Screen.COOKBOOK
            else -> Screen.UNKNOWN
        }
    }

    /**
     * Only EDIT selects the edit screen. Any other mode returned for the week, including modes
     * added later, gives the view screen.
     */
    private fun getMenuScreenName(weekId: WeekId): Screen {
        return when (menuModeStatus.getCurrentMode(weekId)) {
            EditableMenuMode.EDIT -> Screen.EDIT_MEALS_SELECTION
            else -> Screen.VIEW_MEALS_SELECTION
        }
    }

    /**
     * If the flag stream completes without emitting, firstOrError signals an error and blockingGet
     * throws it to whoever called get.
     */
    private fun getAddOnScreenName(): Screen {
        // Blocks until the flag emits its first value
        val isViewMode = isAddonInViewModeFlag.observe().firstOrError().blockingGet()
        // A false or null flag value gives EDIT_MARKET_SELECTION. Only true gives
        // VIEW_MARKET_SELECTION.
        return if (isViewMode == true) Screen.VIEW_MARKET_SELECTION else Screen.EDIT_MARKET_SELECTION
    }
}
