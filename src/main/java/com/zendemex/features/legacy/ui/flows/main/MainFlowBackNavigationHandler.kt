/*
 * Keeps a short tab history for back presses. The first selected tab is held apart as the root,
 * and later picks go newest first into a list capped at two, skipping repeats of the current tab.
 * Back pops the newest and goes to the one below it, or the root when the list empties.
 */
package com.zendemex.features.legacy.ui.flows.main

import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationItemUiModel
import java.util.LinkedList

class MainFlowBackNavigationHandler {
    private val tabsFlow = LinkedList<NavigationItemUiModel>()
    private var firstTab: NavigationItemUiModel? = null

    fun onTabSelected(navigationItem: NavigationItemUiModel) {
        if (firstTab == null) {
            firstTab = navigationItem
            return
        }

        if (isEqualToRecentTab(navigationItem)) return

        tabsFlow.addFirst(navigationItem)

        if (tabsFlow.size > 2) {
            tabsFlow.removeLast()
        }
    }

    private fun isEqualToRecentTab(navigationItem: NavigationItemUiModel): Boolean {
        return navigationItem.type == getRecentTabInFlow().type
    }

    fun handleBackPress(navigateToTab: (NavigationItemUiModel) -> Unit): Boolean {
        return if (firstTab != null) {
            // If the current tab has the root's type, back returns false even when the list still
            // has entries, for example after root A, then B, then A again.
            if (getRecentTabInFlow().type == firstTab?.type) {
                return false
            }

            tabsFlow.pop()
            navigateToTab.invoke(getRecentTabInFlow())
            true
        } else {
            false
        }
    }

    private fun getRecentTabInFlow(): NavigationItemUiModel {
        return if (!tabsFlow.isEmpty()) {
            tabsFlow.first
        } else {
            requireNotNull(firstTab)
        }
    }

    private companion object
}
