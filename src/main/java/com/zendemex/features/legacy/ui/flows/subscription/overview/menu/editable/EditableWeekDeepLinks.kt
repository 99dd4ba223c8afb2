/*
 * Declares the actions an editable week screen can be sent to, such as opening or scrolling to
 * addons, courses, the wallet drawer, recipes, collections and browse categories, plus two
 * nullable addon deeplink callbacks.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.editable

import com.zendemex.food.menu.api.WeekId

interface EditableWeekDeepLinks {

    fun goToAddons(addons: List<String>)

    fun openMegaAddons(groupType: String?)

    fun openMegaAddonsWithItem(itemId: String)

    fun scrollToAddons(groupType: String?)

    fun openStoreForSkippedWeek(weekId: WeekId)

    fun goToCourses()

    fun goToCustomerWalletDrawer()

    fun scrollToTop()

    fun scrollToRecipeLabel(recipeId: String)

    fun goToCollectionDeeplink(week: WeekId, collectionHandle: String)

    fun goToBrowseCategory(week: WeekId, category: String, subcategory: String?)

    /**
     * Both callbacks are nullable function properties, so callers must check for null before
     * invoking them.
     */
    var scrollToAddonDeeplinkCallback: (() -> Unit)?

    var openMegaAddonsDeeplinkCallback: (() -> Unit)?
}
