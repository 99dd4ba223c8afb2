/*
 * Error message visibility; only the shown case carries text.
 */
package com.zendemex.features.pastdeliveries.ui.model

sealed class ErrorMessageState {
    object Hidden : ErrorMessageState()

    data class ShouldBeShown(val message: String) : ErrorMessageState()
}
