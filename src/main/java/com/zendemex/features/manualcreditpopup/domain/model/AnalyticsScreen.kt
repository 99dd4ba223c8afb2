/*
 * Closed set of popup screens, one object per state, used as the screen in tracking info.
 */
package com.zendemex.features.manualcreditpopup.domain.model

sealed class AnalyticsScreen {
    data object LoadingScreen : AnalyticsScreen()
    data object FailureScreen : AnalyticsScreen()
    data object ClaimedScreen : AnalyticsScreen()
    data object AlreadyClaimedScreen : AnalyticsScreen()
}
