/*
 * Result of the blocked-customer check: no message, or one carrying a URL.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings

sealed class BlockedMessage {
    object None : BlockedMessage()
    data class Visible(val url: String) : BlockedMessage()
}
