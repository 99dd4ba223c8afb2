/*
 * Closed set of three effect values (one carrying ShareDetails, one an Int count, one with no
 * data), so a when over them needs no else.
 */
package com.zendemex.features.sharingpanel.ui.mvi.model

import com.zendemex.core.hellofriends.ui.model.ShareDetails

sealed class SharingPanelEffect {
    data class OpenSocialShare(val shareDetails: ShareDetails) : SharingPanelEffect()
    data class UpdateOnInvite(val invitesSent: Int) : SharingPanelEffect()
    data object CloseKeyboard : SharingPanelEffect()
}
