/*
 * Which notification tab applies: the sales-force inbox, or EMPTY.
 */
package com.zendemex.features.legacy.ui.flows.main.navigation.model

sealed class NotificationTabInfo {
    object SalesForce : NotificationTabInfo()
    object EMPTY : NotificationTabInfo()
}
