/*
 * Navigation destinations. Each entry takes one id from View.generateViewId when the enum first
 * loads, so entries never share an id.
 */
package com.zendemex.features.legacy.ui.flows.main.navigation.model

import android.view.View

enum class NavigationItem {
    EXPLORE,
    SUBSCRIPTION_LIST,
    RAF,
    ACCOUNT_SETTINGS,
    HOME,
    MY_DELIVERIES,
    SHOP_LANDING,
    INBOX_SALES_FORCE,
    DEACTIVATED_DELIVERIES,
    REACTIVATION_HOME;

    val id: Int = View.generateViewId()
}
