/*
 * Lists the three display states of a call-to-action button.
 */
package com.zendemex.features.topupwallet.ui.mvi.model

enum class CtaButtonState {
    ENABLED, DISABLED, LOADING
}
