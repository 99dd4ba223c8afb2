package com.zendemex.features.legacy.features.home.ui.models

/**
 * Intent to hide the early check-in pill of a week
 */
data class HideEarlyCheckInPill(val weekId: String) : HomeIntents()
