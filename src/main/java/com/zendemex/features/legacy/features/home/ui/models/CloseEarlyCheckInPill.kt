package com.zendemex.features.legacy.features.home.ui.models

/**
 * Intent sent when the user closes the early check-in pill
 */
object CloseEarlyCheckInPill : HomeIntents()
