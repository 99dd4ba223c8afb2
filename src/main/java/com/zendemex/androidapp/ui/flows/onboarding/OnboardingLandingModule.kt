/*
 * Provides the onboarding landing page's dependencies: a navigator bound to the landing fragment,
 * and a listener for country and language changes. On every change, the listener re-initializes
 * the SalesForce helper with its UI config and then sets the guest attributes to the new country
 * code and language.
 */
package com.zendemex.androidapp.ui.flows.onboarding

import com.zendemex.base.navigation.Navigator
import com.zendemex.features.onboarding.presentation.OnboardingNavigationIntents
import com.zendemex.features.onboarding.presentation.landing.OnConfigurationChangedListener
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageFragment
import com.zendemex.salesforce.wrapper.SalesForceConfigs
import com.zendemex.salesforce.wrapper.SalesForceHelper

object OnboardingLandingModule {

    fun getOnConfigurationUpdatedCallback(
        salesForceConfig: SalesForceConfigs,
        salesForceHelper: SalesForceHelper
    ): OnConfigurationChangedListener = object : OnConfigurationChangedListener {
        override fun onConfigurationChanged(newCountryCode: String, newLanguage: String) {
            // init runs again on every change, before setGuestAttribute.
            salesForceHelper.init(salesForceConfig.uiConfig)
            salesForceHelper.setGuestAttribute(newCountryCode, newLanguage)
        }
    }

    fun navigator(
        fragment: OnboardingLandingPageFragment
    ): Navigator<OnboardingNavigationIntents> =
        OnboardingNavigator(fragment)
}
