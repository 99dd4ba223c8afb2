/*
 * Holds contact prompt texts plus the contact page title and URL.
 */
package com.zendemex.features.standalonewallet.landing.ui.model

data class WalletContactUiModel(
    val title: String,
    val prefixText: String,
    val ctaText: String,
    val suffixText: String,
    val contactPageTitle: String,
    val contactPageUrl: String
) {
    companion object {
        /**
         * Instance whose six fields are all empty strings.
         */
        val EMPTY = WalletContactUiModel("", "", "", "", "", "")
    }
}
