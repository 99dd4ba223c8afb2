/*
 * Lists the sharing-option UI events: choosing an option type, choosing a target given as a
 * string, and the option being launched.
 */
package com.zendemex.features.hellofriends.ui.mvi.model.event.ui

import com.zendemex.hellofriends.sharingoptions.domain.model.SharingOptionType

sealed class SharingOptions : Ui() {

    data class OnOptionSelected(val sharingOptionType: SharingOptionType) : SharingOptions()

    data class OnTargetSelected(val target: String) : SharingOptions()

    data object OnOptionLaunched : SharingOptions()
}
