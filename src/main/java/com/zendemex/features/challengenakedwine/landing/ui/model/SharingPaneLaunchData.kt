/*
 * Groups three SharingPanelRoute values (entry point, share details and challenge) so they travel
 * together as one immutable value.
 */
package com.zendemex.features.challengenakedwine.landing.ui.model

import com.zendemex.route.SharingPanelRoute

data class SharingPaneLaunchData(
    val entryPoint: SharingPanelRoute.SharingPanelEntryPoint,
    val shareDetails: SharingPanelRoute.ShareDetails,
    val challenge: SharingPanelRoute.SharingChallenge,
)
