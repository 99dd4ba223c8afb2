package com.zendemex.features.passwordlesslogin.start.ui.model

import com.zendemex.design.component.button.ZestButtonState

/**
 * Ui model representing the data about the `Start passwordless login` screen.
 * @property title The title text of the screen.
 * @property message The descriptive text of the screen.
 * @property emailHint The hint text displayed inside the email input field.
 * @property buttonText The text displayed on the main action button.
 * @property buttonState The current state of the button (e.g. disabled).
 */
data class StartPasswordlessLoginUiModel(
    val title: String,
    val message: String,
    val emailHint: String,
    val buttonText: String,
    val buttonState: ZestButtonState,
) {
    /**
     * EMPTY is a placeholder until the real texts load; its strings are all empty.
     */
    companion object {
        /**
         * The button starts disabled, so it cannot send a link request before the screen data and
         * email are ready.
         */
        val EMPTY = StartPasswordlessLoginUiModel(
            title = "",
            message = "",
            emailHint = "",
            buttonText = "",
            buttonState = ZestButtonState.Disabled
        )
    }
}
