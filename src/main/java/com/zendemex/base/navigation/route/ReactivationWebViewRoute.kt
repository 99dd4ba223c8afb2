package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

public data class ReactivationWebViewRoute(
    public val subscriptionId: String,
    public val screenEntryPoint: ScreenEntryPoint,
    public val redirectToVoucherAnchor: Boolean = false,
    public val utmCampaign: String = "",
    public val mealSize: String = "",
    public val dmGifts: String = "",
    public val dm: String = "",
    public val dmDollars: String = "",
) : Route {

    public enum class ScreenEntryPoint(public val label: String) {
        HOME("Home"),
        REACTIVATION_MY_MENU("DeactivatedMyMenu"),
        SETTINGS("Settings"),
        NOTIFICATIONS("Notifications"),
        UNKNOWN("");

        public companion object {

            /**
             * Converts a string label to the corresponding ScreenEntryPoint enum value.
             */
            public fun from(label: String): ScreenEntryPoint {
                // Falls back to UNKNOWN when no label matches; an empty label maps to UNKNOWN.
                return values().firstOrNull { it.label == label } ?: UNKNOWN
            }
        }
    }
}
