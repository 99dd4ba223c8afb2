/*
 * Carries the three texts the error screen shows: title, subtitle and button label.
 */
package com.zendemex.features.passwordlesslogin.error.ui.model

data class PasswordlessLoginErrorUiModel(
    val errorTitle: String,
    val errorSubtitle: String,
    val buttonText: String
)
