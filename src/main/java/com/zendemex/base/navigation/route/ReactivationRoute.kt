/*
 * Bundles Route arguments: identifiers, campaign and meal-size strings that default to empty, and
 * an onSuccess callback that also takes part in data-class equality.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

public data class ReactivationRoute(
    public val subscriptionId: String,
    public val screenName: String,
    private val entryPoint: WebReactivationEntryPoint = WebReactivationEntryPoint.NONE,
    public val utmCampaign: String = "",
    public val mealSize: String = "",
    public val onSuccess: () -> Unit,
) : Route {

    public enum class WebReactivationEntryPoint(public val value: String) {
        SETTINGS("AccountSettings"),
        NONE("")
    }
}
