/*
 * Typed invite failures: Generic keeps whatever message it is given, while NotFound is a single
 * instance with a fixed message.
 */
package com.zendemex.sharingpanel.domain.model

internal sealed class InviteError(message: String?) : Exception(message) {
    data class Generic(override val message: String?) : InviteError(message)
    object NotFound : InviteError("Not Found")
}
