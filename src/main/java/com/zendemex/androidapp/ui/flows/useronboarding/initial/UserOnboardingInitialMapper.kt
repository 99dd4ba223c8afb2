/*
 * Builds the texts for the initial onboarding screen. Each call asks the StringProvider for all
 * six strings by key and wraps them in a new UserOnboardingInitialUiModel, so repeated calls
 * return whatever the provider currently gives.
 */
package com.zendemex.androidapp.ui.flows.useronboarding.initial

import com.zendemex.androidapp.platform.i18n.StringProvider

class UserOnboardingInitialMapper(
    private val stringProvider: StringProvider
) {
    fun toUserOnboardingInitialUiModel() = UserOnboardingInitialUiModel(
        title = stringProvider.getString("onboarding.startPage.title"),
        description = stringProvider.getString("onboarding.startPage.description"),
        getStartedButtonText = stringProvider.getString("onboarding.startPage.getStarted"),
        loginHeaderHaveAnAccount = stringProvider.getString("onboarding.startPage.alreadyHaveAccount"),
        loginButtonText = stringProvider.getString("log_in"),
        selectCountry = stringProvider.getString("select_country")
    )
}
