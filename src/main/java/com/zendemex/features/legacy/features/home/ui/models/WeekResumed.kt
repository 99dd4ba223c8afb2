package com.zendemex.features.legacy.features.home.ui.models

/**
 * Intent to notify that the week has been succesfully skipped or resumed
 */
object WeekResumed : HomeIntents()
