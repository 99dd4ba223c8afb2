/*
 * Events from the share history list, with the same shape as the freebie history events.
 */
package com.zendemex.features.hellofriends.ui.mvi.model.event.ui

sealed class HelloShareHistory : Ui() {
    /**
     * forceExpand defaults to false, so OnActionClicked() equals OnActionClicked(false).
     */
    data class OnActionClicked(val forceExpand: Boolean = false) : HelloShareHistory()

    data class OnResendInvite(val id: String, val email: String) : HelloShareHistory()

    object OnShowClaimed : HelloShareHistory()

    /**
     * OnAction always names a row, while OnDismiss carries a null id.
     */
    sealed class Tooltip(open val id: String?) : HelloShareHistory() {
        data class OnAction(override val id: String) : Tooltip(id)

        object OnDismiss : Tooltip(null)
    }
}
