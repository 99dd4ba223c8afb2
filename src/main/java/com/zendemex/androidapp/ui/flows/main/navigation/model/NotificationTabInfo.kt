/*
 * Closed set of notification tab choices: SalesForce for the sales-force inbox tab, or EMPTY when
 * there is no tab.
 */
package com.zendemex.androidapp.ui.flows.main.navigation.model

sealed class NotificationTabInfo {
    object SalesForce : NotificationTabInfo()
    object EMPTY : NotificationTabInfo()
}
