/*
 * Groups what opening the sharing panel needs: share details, the entry point source, and a
 * translation that may be null.
 */
package com.zendemex.features.hellofriends.ui.mvi.model.event.ui

import com.zendemex.route.SharingPanelRoute

data class SharingPanelLaunchData(
    val shareDetails: SharingPanelRoute.ShareDetails,
    val entryPointSource: SharingPanelRoute.EntryPointSource,
    val translation: SharingPanelRoute.CDPDiscountSchemeTranslation?
)
