/*
 * Launch route naming a tab and whether to proceed to main.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

data class LaunchRoute(
    val tabName: String,
    val shouldGoToMain: Boolean,
) : Route
