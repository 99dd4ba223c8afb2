/*
 * Lists the three ways an invite can be launched, as a sealed class so that a when over it must
 * handle each case.
 */
package com.zendemex.features.hellofriends.ui.model

import com.zendemex.route.SharingPanelRoute

sealed class InviteMethodLaunchData {

    data class HelloShareSharingPanel(val entryPointSource: SharingPanelRoute.EntryPointSource) : InviteMethodLaunchData()
    data class FreebieSharingPanel(val entryPointSource: SharingPanelRoute.EntryPointSource) : InviteMethodLaunchData()
    /**
     * Unlike the two panel cases, this one carries no entry point source.
     */
    data object SocialShareSheet : InviteMethodLaunchData()
}
