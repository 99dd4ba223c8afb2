package com.zendemex.features.legacy.features.home.ui.models

/**
 * Intent representing the message to display in the weekly delivery card banner.
 *
 * @property weekIndex week index the banner message should be applied to
 * @property message message to be displayed
 */
data class ShowWeeklyBanner(val weekIndex: Int, val message: String) :
    HomeIntents()
