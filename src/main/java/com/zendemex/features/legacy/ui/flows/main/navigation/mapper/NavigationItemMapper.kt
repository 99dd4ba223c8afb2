/*
 * Turns navigation items into UI models for the bottom bar and an optional toolbar, with one flag
 * switching some titles and icons and whether the shop landing item gets a toolbar. mapList passes
 * the flag from Params to map for each item. map works out the title once and builds the toolbar,
 * icon and accessibility texts around it. Titles are string keys resolved through StringProvider,
 * and icons are drawable resource ids. Each when is exhaustive over NavigationItem, so a new enum
 * entry needs a branch in mapToolbar, mapTitle and mapIcon.
 */
package com.zendemex.features.legacy.ui.flows.main.navigation.mapper

import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationItem
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationItemUiModel
import com.zendemex.localisation.StringProvider

internal class NavigationItemMapper(private val stringProvider: StringProvider) {

    /**
     * The output keeps the input order and length, and an empty list gives an empty list.
     */
    fun mapList(params: Params): List<NavigationItemUiModel> = with(params) {
        navigationItems.map { item ->
            map(
                item = item,
                shouldShowGuestHomeRevamp = shouldShowGuestHomeRevamp
            )
        }
    }

    private fun map(
        item: NavigationItem,
        shouldShowGuestHomeRevamp: Boolean
    ): NavigationItemUiModel {
        // The localised title is resolved once and reused for the bottom title, the plain
        // accessibility message and the selected message.
        val title = mapTitle(
            item = item,
            shouldShowGuestHomeRevamp = shouldShowGuestHomeRevamp
        )

        // The "[ELEMENT_SELECTED]" placeholder is replaced case-sensitively with the title. If the
        // template lacks the placeholder, it comes back unchanged.
        val selectedAccessibilityMessage = stringProvider.getString("selected.accessibility")
            .replace("[ELEMENT_SELECTED]", title, ignoreCase = false)

        return NavigationItemUiModel(
            type = item,
            toolbar = mapToolbar(
                item = item,
                shouldShowGuestHomeRevamp = shouldShowGuestHomeRevamp
            ),
            bottomItem = NavigationItemUiModel.BottomItem(
                icon = mapIcon(
                    item = item,
                    shouldShowGuestHomeRevamp = shouldShowGuestHomeRevamp
                ),
                title = title,
                selectedAccessibilityMessage = selectedAccessibilityMessage,
                accessibilityMessage = title
            )
        )
    }

    /**
     * Returns null for items shown without a toolbar. Otherwise the toolbar title uses the same
     * key choice as the bottom title.
     */
    private fun mapToolbar(
        item: NavigationItem,
        shouldShowGuestHomeRevamp: Boolean
    ): NavigationItemUiModel.Toolbar? = when (item) {
        NavigationItem.SUBSCRIPTION_LIST,
        NavigationItem.EXPLORE,
        NavigationItem.INBOX_SALES_FORCE,
        NavigationItem.DEACTIVATED_DELIVERIES,
        NavigationItem.ACCOUNT_SETTINGS -> NavigationItemUiModel.Toolbar(
            title = mapTitle(item, shouldShowGuestHomeRevamp = shouldShowGuestHomeRevamp)
        )
        // With the flag on, the shop landing item takes the home title and icon and, like HOME,
        // gets no toolbar. The false passed below matches the flag, because this branch runs only
        // when the flag is off.
        NavigationItem.SHOP_LANDING -> if (shouldShowGuestHomeRevamp) {
            null
        } else {
            NavigationItemUiModel.Toolbar(
                title = mapTitle(item, shouldShowGuestHomeRevamp = false)
            )
        }
        NavigationItem.HOME,
        NavigationItem.REACTIVATION_HOME,
        NavigationItem.MY_DELIVERIES,
        NavigationItem.RAF -> null
    }

    /**
     * Each branch picks a string key, and let resolves it through stringProvider.getString. For
     * example, EXPLORE with the flag on resolves "mainScreen.title.recipes", and with it off
     * resolves "explore.explore.title".
     */
    private fun mapTitle(item: NavigationItem, shouldShowGuestHomeRevamp: Boolean): String = when (item) {
        NavigationItem.SUBSCRIPTION_LIST,
        NavigationItem.DEACTIVATED_DELIVERIES,
        NavigationItem.MY_DELIVERIES -> "my_menu"
        NavigationItem.EXPLORE -> if (shouldShowGuestHomeRevamp) "mainScreen.title.recipes" else "explore.explore.title"
        NavigationItem.INBOX_SALES_FORCE -> "notifications"
        NavigationItem.ACCOUNT_SETTINGS -> if (shouldShowGuestHomeRevamp) "mainScreen.title.settings" else "my_profile"
        NavigationItem.SHOP_LANDING -> if (shouldShowGuestHomeRevamp) "bottomNavigation.home" else "shop_tab"
        NavigationItem.HOME,
        NavigationItem.REACTIVATION_HOME -> "bottomNavigation.home"
        NavigationItem.RAF -> "freeFood.main.title"
    }.let(stringProvider::getString)

    /**
     * SUBSCRIPTION_LIST, DEACTIVATED_DELIVERIES and MY_DELIVERIES all share ic_silverware.
     */
    private fun mapIcon(
        item: NavigationItem,
        shouldShowGuestHomeRevamp: Boolean
    ) = when (item) {
        NavigationItem.SUBSCRIPTION_LIST -> R.drawable.ic_silverware
        NavigationItem.EXPLORE -> if (shouldShowGuestHomeRevamp) R.drawable.ic_book_fork_knife else R.drawable.ic_search
        NavigationItem.INBOX_SALES_FORCE -> R.drawable.ic_notification
        NavigationItem.DEACTIVATED_DELIVERIES -> R.drawable.ic_silverware
        NavigationItem.ACCOUNT_SETTINGS -> if (shouldShowGuestHomeRevamp) R.drawable.ic_cogwheel else R.drawable.ic_profile
        NavigationItem.SHOP_LANDING -> if (shouldShowGuestHomeRevamp) R.drawable.ic_home else R.drawable.ic_shoping_bag
        NavigationItem.HOME,
        NavigationItem.REACTIVATION_HOME -> R.drawable.ic_home
        NavigationItem.MY_DELIVERIES -> R.drawable.ic_silverware
        NavigationItem.RAF -> R.drawable.ic_gift
    }

    companion object {}

    /**
     * The input for mapList. The single flag applies to every item in the list.
     */
    data class Params(
        val navigationItems: List<NavigationItem>,
        val shouldShowGuestHomeRevamp: Boolean
    )
}
