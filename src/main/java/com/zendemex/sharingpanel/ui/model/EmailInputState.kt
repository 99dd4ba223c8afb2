/*
 * The states an email input can be in; the errors share a nested parent so callers can match any
 * Error at once.
 */
package com.zendemex.sharingpanel.ui.model

sealed class EmailInputState {
    data object Default : EmailInputState()
    data class Success(val freebieId: String = "") : EmailInputState()

    sealed class Error : EmailInputState() {
        data object Validation : Error()
        data object Server : Error()
    }
}
