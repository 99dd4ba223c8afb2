/*
 * Supplies the Navigator for the onboarding flow fragment by wrapping that fragment in an
 * OnboardingNavigator, which carries out the flow's navigation intents from it.
 */
package com.zendemex.androidapp.ui.flows.onboarding

import com.zendemex.base.navigation.Navigator
import com.zendemex.features.onboarding.presentation.OnboardingNavigationIntents
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowFragment

object OnboardingFlowModule {

    fun navigator(
        fragment: OnboardingFlowFragment
    ): Navigator<OnboardingNavigationIntents> =
        OnboardingNavigator(fragment)
}
