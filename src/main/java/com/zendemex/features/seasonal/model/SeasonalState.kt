/*
 * Immutable UI state for the seasonal screen: its title, a progress flag and an optional pending
 * route.
 */
package com.zendemex.features.seasonal.model

import com.zendemex.navigation.Route

data class SeasonalState(
    val title: String,
    val isProgress: Boolean = false,
    val route: Route? = null
)
