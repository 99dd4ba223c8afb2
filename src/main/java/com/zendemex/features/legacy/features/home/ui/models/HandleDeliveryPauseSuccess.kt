package com.zendemex.features.legacy.features.home.ui.models

/**
 * Intent sent after a week was paused
 */
data class HandleDeliveryPauseSuccess(val weekId: String) : HomeIntents()
