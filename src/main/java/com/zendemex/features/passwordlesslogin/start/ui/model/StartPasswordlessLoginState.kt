package com.zendemex.features.passwordlesslogin.start.ui.model

/**
 * State for `Start passwordless login` screen.
 *
 * @property screenModel Screen ui model.
 * @property email Email.
 * @property errorMessage Invalid email error message.
 * @property isLoading The flag to show the loading indicator.
 * @property isErrorEnabled Flag that indicates whether or not errors are enabled.
 */
data class StartPasswordlessLoginState(
    val screenModel: StartPasswordlessLoginUiModel,
    val email: String = "",
    val errorMessage: String? = null,
    val isErrorEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val isRequestConfirmationSent: Boolean = false,
    val isLoginRequestError: Boolean = false,
) {
    /**
     * EMPTY gives a starting state before initial data loads; every other field falls back to its
     * constructor default.
     */
    companion object {
        /**
         * The email starts empty, no error shows, nothing is loading and no navigation flag is
         * set.
         */
        val EMPTY = StartPasswordlessLoginState(screenModel = StartPasswordlessLoginUiModel.EMPTY)
    }
}
