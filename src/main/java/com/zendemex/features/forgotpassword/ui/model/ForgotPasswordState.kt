/*
 * Forgot-password screen state; each field has a default, so EMPTY equals ForgotPasswordState()
 * under data-class equality.
 */
package com.zendemex.features.forgotpassword.ui.model

data class ForgotPasswordState(
    val email: String = "",
    val emailError: String? = "",
    val isLoading: Boolean = false,
    val isCompleted: Boolean = false,
    val message: String = "",
    val forgotPasswordUIModel: ForgotPasswordUIModel = ForgotPasswordUIModel("", "", "", ""),
) {
    companion object {
        val EMPTY = ForgotPasswordState()
    }
}
