/*
 * Route holding a subscription ID, a screen name, optional entry point, campaign and meal-size
 * strings, and a required success callback.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

data class ReactivationRoute(
    val subscriptionId: String,
    val screenName: String,
    private val entryPoint: WebReactivationEntryPoint = WebReactivationEntryPoint.NONE,
    val utmCampaign: String = "",
    val mealSize: String = "",
    val onSuccess: () -> Unit
) : Route {
    /**
     * NONE is the constructor's default entry point for callers that pass none.
     */
    enum class WebReactivationEntryPoint(val value: String) {
        SETTINGS("AccountSettings"),
        MY_MENU("MyMenu"),
        NONE(""),
    }
}
