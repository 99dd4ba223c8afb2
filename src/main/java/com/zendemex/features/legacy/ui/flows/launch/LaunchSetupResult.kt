/*
 * Launch setup flags the presenter reads to choose force update, guest or logged-in routing.
 */
package com.zendemex.features.legacy.ui.flows.launch

data class LaunchSetupResult(
    val wasOnBoardingSkipped: Boolean,
    val forceUpdate: Boolean,
    val isAuthenticated: Boolean,
)
