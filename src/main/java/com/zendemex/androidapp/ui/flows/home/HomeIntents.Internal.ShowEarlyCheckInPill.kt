package com.zendemex.androidapp.ui.flows.home

/**
 * Intents for one week with different text are not equal.
 */
data class ShowEarlyCheckInPill(val weekId: String, val text: String) : HomeIntents()
