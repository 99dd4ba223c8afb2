package com.zendemex.features.legacy.features.home.ui.models

/**
 * Intent to show the donate success flow of a week
 */
data class ShowPostDonateDeliveryFlow(val weekId: String) : HomeIntents()
