/*
 * Events from the freebie history list; a resend carries both the invite id and the email.
 */
package com.zendemex.features.hellofriends.ui.mvi.model.event.ui

sealed class FreebieHistory : Ui() {
    object OnActionClicked : FreebieHistory()

    data class OnResendInvite(val id: String, val email: String) : FreebieHistory()

    object OnShowClaimed : FreebieHistory()

    /**
     * id names the row the tooltip belongs to; OnDismiss passes null because it targets no row.
     */
    sealed class Tooltip(open val id: String?) : FreebieHistory() {
        data class OnAction(override val id: String) : Tooltip(id)

        object OnDismiss : Tooltip(null)
    }
}
