/*
 * Main navigation destinations, each given an Android view id by View.generateViewId once, when
 * the enum constants are created.
 */
package com.zendemex.androidapp.ui.flows.main.navigation.model;

import android.view.View;

public enum NavigationItem {
    EXPLORE,
    SUBSCRIPTION_LIST,
    RAF,
    ACCOUNT_SETTINGS,
    HOME,
    MY_DELIVERIES,
    SHOP_LANDING,
    INBOX_SALES_FORCE;

    private final int id;

    private NavigationItem() {
        this.id = View.generateViewId();
    }

    public final int getId() {
        return this.id;
    }
}
