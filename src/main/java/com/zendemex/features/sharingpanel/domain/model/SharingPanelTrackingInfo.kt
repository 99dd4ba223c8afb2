/*
 * Tracking data that holds only the sharing panel's entry point source.
 */
package com.zendemex.features.sharingpanel.domain.model

import com.zendemex.route.SharingPanelRoute

data class SharingPanelTrackingInfo(
    val entryPoint: SharingPanelRoute.EntryPointSource,
)
