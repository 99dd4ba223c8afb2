/*
 * Holds the email and password being registered plus the texts and visibility flags used to build
 * the sign-up confirmation dialog.
 */
package com.zendemex.features.legacy.ui.flows.login.loginsignupwithemail

data class NewAccountCreationConfirmation(
    val email: String,
    val password: String,
    val title: String,
    val messageHtml: String,
    val positiveButtonText: String,
    val cancelButtonText: String,
    val showNewsLetterCheckbox: Boolean,
    val newsLetterMessage: String,
    val showTermsAndPrivacyPolicy: Boolean,
    val termsAndPrivacyPolicyMessage: String
)
