package com.zendemex.features.legacy.features.home.ui.models

/**
 * Intent to show the resize success flow of a week
 */
data class ShowPostResizeDeliveryFlow(val weekId: String, val newSku: String) : HomeIntents()
