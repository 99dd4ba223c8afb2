/*
 * Whether the blocked-customer message applies; the visible case carries its configured url.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings

sealed class BlockedMessage {

    object None : BlockedMessage()

    data class Visible(val url: String) : BlockedMessage()
}
