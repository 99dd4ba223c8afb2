package com.zendemex.features.legacy.features.home.ui.models

/**
 * Intent to open the edit delivery sheet of a week
 */
data class ShowEditDelivery(val subscriptionId: String, val weekId: String) : HomeIntents()
