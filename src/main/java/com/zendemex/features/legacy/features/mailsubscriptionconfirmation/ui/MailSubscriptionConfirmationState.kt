/*
 * Holds the screen state, which is a single loading flag that starts as false.
 */
package com.zendemex.features.legacy.features.mailsubscriptionconfirmation.ui

import com.zendemex.base.presentation.mvi.State

data class MailSubscriptionConfirmationState(val isLoading: Boolean) : State {

    companion object {
        val INITIAL_STATE = MailSubscriptionConfirmationState(isLoading = false)
    }
}
