package com.zendemex.androidapp.ui.flows.home

/**
 * Data class, so two intents for the same deliveryDateId compare equal.
 */
data class ShowTrackingData(val deliveryDateId: String) : HomeIntents()
