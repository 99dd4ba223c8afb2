/*
 * Runs a supplied action when a Snackbar is dismissed in certain ways.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries

import com.google.android.material.snackbar.Snackbar

class DiscountCommunicationSnackbarCallback(private val callbackAction: () -> Unit) : Snackbar.Callback() {
    override fun onDismissed(snackbar: Snackbar?, event: Int) {
        super.onDismissed(snackbar, event)
        // Only swipe and action-button dismissals trigger the action; timeout, manual and
        // consecutive dismissals do nothing. Super runs first, before the action.
        when (event) {
            DISMISS_EVENT_SWIPE, DISMISS_EVENT_ACTION -> {
                callbackAction.invoke()
            }
        }
    }
}
