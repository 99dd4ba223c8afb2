/*
 * Carries the one choice of which settings screen to display.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings

data class SubscriptionSettingsInfo(
    val screenToShow: ScreenToShow
)
