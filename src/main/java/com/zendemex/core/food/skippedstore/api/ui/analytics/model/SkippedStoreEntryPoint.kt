package com.zendemex.core.food.skippedstore.api.ui.analytics.model

import com.zendemex.food.analytics.Screen

/**
 * Where a skipped store event came from: the screen it is tracked on and its entry point value.
 */
sealed class SkippedStoreEntryPoint(val screen: String, val value: String) {
    data object MyDeliveries : SkippedStoreEntryPoint(Screen.MY_DELIVERIES.label, "myDeliveries")
    data object Home : SkippedStoreEntryPoint(Screen.HOME.label, "home")
}
