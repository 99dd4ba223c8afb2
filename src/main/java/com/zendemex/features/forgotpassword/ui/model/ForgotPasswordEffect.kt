/*
 * One-off effects for the forgot-password screen: either show a message text or hide the keyboard.
 */
package com.zendemex.features.forgotpassword.ui.model

sealed class ForgotPasswordEffect {
    data class ShowMessage(val msg: String) : ForgotPasswordEffect()
    object HideKeyboard : ForgotPasswordEffect()
}
