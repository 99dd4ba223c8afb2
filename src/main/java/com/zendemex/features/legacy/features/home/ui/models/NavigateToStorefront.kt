/*
 * HomeIntents case wrapping one OpenMenuForWeekAndShowStorefront value, so its equality follows
 * that value's own equals.
 */
package com.zendemex.features.legacy.features.home.ui.models

import com.zendemex.features.legacy.features.home.ui.HomeNavigationIntents

data class NavigateToStorefront(
    val navigationIntent: HomeNavigationIntents.OpenMenuForWeekAndShowStorefront,
) : HomeIntents()
