/*
 * Holds two callbacks: one given the tapped SharingOptionType, one taking no arguments.
 */
package com.zendemex.hellofriends.sharingoptions.domain.model.listener

import com.zendemex.hellofriends.sharingoptions.domain.model.SharingOptionType

data class SharingOptionsListener(
    val onSharingOptionTapped: (SharingOptionType) -> Unit,
    val onSharingCtaClicked: () -> Unit
)
