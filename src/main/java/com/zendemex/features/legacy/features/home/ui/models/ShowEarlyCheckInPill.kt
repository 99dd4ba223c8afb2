package com.zendemex.features.legacy.features.home.ui.models

/**
 * Intent to show the early check-in pill with the given text on a week
 */
data class ShowEarlyCheckInPill(val weekId: String, val text: String) : HomeIntents()
