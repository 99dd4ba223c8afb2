/*
 * Describes the navigation target for the reactivation web view: a subscription id, the screen it
 * was opened from, and optional string and flag parameters that default to empty or false.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

data class ReactivationWebViewRoute(
    val subscriptionId: String,
    val screenEntryPoint: ScreenEntryPoint,
    val redirectToVoucherAnchor: Boolean = false,
    val utmCampaign: String = "",
    val mealSize: String = "",
    val dmGifts: String = "",
    val dm: String = "",
    val dmDollars: String = "",
    val isOpenedThroughDeepLink: Boolean = false,
    val showStickyFooter: Boolean = false
) : Route {

    /**
     * Pairs each entry with a label string; from looks an entry up by exact label match, so "Home"
     * yields HOME.
     */
    enum class ScreenEntryPoint(val label: String) {
        HOME("Home"),
        REACTIVATION_MY_MENU("DeactivatedMyMenu"),
        SETTINGS("Settings"),
        NOTIFICATIONS("Notifications"),
        REACTIVATION_HOME("ReactivationHome"),
        UNKNOWN("");

        companion object {
            /**
             * Falls back to UNKNOWN when no entry matches the label. An empty label matches
             * UNKNOWN, whose label is empty.
             */
            fun from(label: String) = values().firstOrNull { it.label == label } ?: UNKNOWN
        }
    }
}
