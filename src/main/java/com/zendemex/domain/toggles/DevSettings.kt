package com.zendemex.domain.toggles

/**
 * Represents the app developer settings
 *
 * @property isTrackingDebugModeEnabled indicates if tracking debug mode is enabled or not
 * @property isMobileWebViewActionsDebugModeEnabled indicates if mobile web view actions debug mode is enabled or not
 * @property isSeasonalBoxFeatureEnabled indicates if seasonal box feature is enabled or not
 * @property forceShowLoyaltyProgramScreen opens the loyalty program screen whatever the flags say
 */
data class DevSettings(
    val isTrackingDebugModeEnabled: Boolean = false,
    val isMobileWebViewActionsDebugModeEnabled: Boolean = false,
    val isSeasonalBoxFeatureEnabled: Boolean = false,
    val forceShowLoyaltyProgramScreen: Boolean = false
)
