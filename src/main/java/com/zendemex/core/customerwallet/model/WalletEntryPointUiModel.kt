/*
 * Text and reminder flag for the wallet entry point; EMPTY has blank strings and no reminder.
 */
package com.zendemex.core.customerwallet.model

data class WalletEntryPointUiModel(
    val message: String,
    val label: String,
    val button: String,
    val showReminder: Boolean
) {
    companion object {
        val EMPTY = WalletEntryPointUiModel("", "", "", false)
    }
}
