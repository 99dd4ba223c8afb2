/*
 * Turns navigation items into UI models for the bottom bar and an optional toolbar, resolving
 * every title and accessibility text through the string provider. mapList keeps the input order
 * and yields one model per item. Each model is built by map from mapTitle, mapIcon and mapToolbar.
 */
package com.zendemex.androidapp.ui.flows.main.navigation.mapper

import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.main.navigation.model.NavigationItem
import com.zendemex.androidapp.ui.flows.main.navigation.model.NavigationItemUiModel
import com.zendemex.i18n.StringProvider

class NavigationItemMapper(private val stringProvider: StringProvider) {

    fun mapList(items: List<NavigationItem>): List<NavigationItemUiModel> = items.map(::map)

    private fun map(item: NavigationItem): NavigationItemUiModel {
        val title = mapTitle(item)
        // The selected-state message is the localized template with its [ELEMENT_SELECTED]
        // placeholder replaced by the resolved title, while the unselected message is just the
        // title.
        val selectedAccessibilityMessage = stringProvider
            .getString("selected.accessibility")
            .replace("[ELEMENT_SELECTED]", title)
        val bottomItem = NavigationItemUiModel.BottomItem(
            icon = mapIcon(item),
            title = title,
            selectedAccessibilityMessage = selectedAccessibilityMessage,
            accessibilityMessage = title,
        )
        return NavigationItemUiModel(item, mapToolbar(item), bottomItem)
    }

    /**
     * HOME, MY_DELIVERIES and RAF get no toolbar, and every other item gets one showing the same
     * localized title as its tab. With no else branch, a new NavigationItem value must be placed
     * here before this compiles.
     */
    private fun mapToolbar(item: NavigationItem): NavigationItemUiModel.Toolbar? = when (item) {
        NavigationItem.HOME, NavigationItem.MY_DELIVERIES, NavigationItem.RAF -> null
        NavigationItem.SHOP_LANDING,
        NavigationItem.SUBSCRIPTION_LIST,
        NavigationItem.EXPLORE,
        NavigationItem.INBOX_SALES_FORCE,
        NavigationItem.ACCOUNT_SETTINGS,
        -> NavigationItemUiModel.Toolbar(title = mapTitle(item))
    }

    /**
     * Picks a string key for each item, then resolves it through the string provider.
     */
    private fun mapTitle(item: NavigationItem): String = when (item) {
        NavigationItem.HOME -> "bottomNavigation.home"
        NavigationItem.RAF -> "freeFood.main.title"
        NavigationItem.SHOP_LANDING -> "shop_tab"
        // SUBSCRIPTION_LIST and MY_DELIVERIES share the my_menu key, so both tabs show the same
        // text and, through mapIcon, the same icon.
        NavigationItem.SUBSCRIPTION_LIST,
        NavigationItem.MY_DELIVERIES,
        -> "my_menu"
        NavigationItem.EXPLORE -> "explore.explore.title"
        NavigationItem.INBOX_SALES_FORCE -> "notifications"
        NavigationItem.ACCOUNT_SETTINGS -> "my_profile"
    }.let(stringProvider::getString)

    private fun mapIcon(item: NavigationItem): Int = when (item) {
        NavigationItem.HOME -> R.drawable.home_ic
        NavigationItem.RAF -> R.drawable.raf_ic
        NavigationItem.SHOP_LANDING -> R.drawable.ic_navigation_bottom_cart
        NavigationItem.SUBSCRIPTION_LIST,
        NavigationItem.MY_DELIVERIES,
        -> R.drawable.ic_menu_24dp
        NavigationItem.EXPLORE -> R.drawable.explore_ic
        NavigationItem.INBOX_SALES_FORCE -> R.drawable.ic_notifications
        NavigationItem.ACCOUNT_SETTINGS -> R.drawable.ic_account
    }

    companion object
}
