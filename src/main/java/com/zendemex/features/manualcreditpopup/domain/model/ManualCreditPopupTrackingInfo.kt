package com.zendemex.features.manualcreditpopup.domain.model

/**
 * ManualCreditPopupTrackingInfo holds the analytics info of the manual credit popup
 * @property screen defines which manual credit's popup screen is visible and need to track analytics
 * @property origin defines what was the previous screen user was
 * @property type the type reported with the analytics info
 */
data class ManualCreditPopupTrackingInfo(
    val screen: AnalyticsScreen,
    val origin: String,
    val type: String
)
