/*
 * Holds the six texts the initial onboarding screen shows; the mapper fills them.
 */
package com.zendemex.androidapp.ui.flows.useronboarding.initial

class UserOnboardingInitialUiModel(
    val title: String,
    val description: String,
    val getStartedButtonText: String,
    val loginHeaderHaveAnAccount: String,
    val loginButtonText: String,
    val selectCountry: String
)
