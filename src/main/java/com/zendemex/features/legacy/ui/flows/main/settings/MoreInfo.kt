/*
 * Holds one flag for whether the gift cards option is shown.
 */
package com.zendemex.features.legacy.ui.flows.main.settings

data class MoreInfo(
    val showGiftCards: Boolean,
)
