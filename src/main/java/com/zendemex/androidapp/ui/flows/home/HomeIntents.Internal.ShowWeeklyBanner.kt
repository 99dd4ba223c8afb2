package com.zendemex.androidapp.ui.flows.home

/**
 * Equal only when both weekIndex and message match.
 */
data class ShowWeeklyBanner(
    val weekIndex: Int,
    val message: String
) : HomeIntents()
