package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.editable

interface EditableWeekDeepLinks {

    fun goToAddons(addons: List<String>)

    fun openMegaAddons(addonId: String)

    fun openMegaAddonsWithItem(itemId: String)

    fun scrollToAddons(addonId: String)

    fun goToCourses()

    fun goToCustomerWalletDrawer()

    fun scrollToTop()

    fun scrollToRecipeLabel(recipeId: String)

    /**
     * Registers an action to run for the scroll-to-addon deep link; only the latest callback is
     * assumed to be kept.
     */
    fun setScrollToAddonDeeplinkCallback(callback: () -> Unit)

    fun setOpenMegaAddonsDeeplinkCallback(callback: () -> Unit)
}
