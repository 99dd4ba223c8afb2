/*
 * Four display strings for the forgot-password screen: title, header, email address text and reset
 * button title.
 */
package com.zendemex.features.forgotpassword.ui.model

data class ForgotPasswordUIModel(
    val forgotPasswordTitle: String,
    val forgotPasswordHeader: String,
    val forgotPasswordEmailAddress: String,
    val forgotPasswordResetBtnTitle: String,
)
