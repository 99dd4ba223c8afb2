package com.zendemex.androidapp.ui.flows.home

/**
 * Data class, so two intents for the same weekId compare equal.
 */
data class OpenHmtRescheduleFlow(val weekId: String) : HomeIntents()
