/*
 * Maps the onboarding flow route to a fragment, creating a new OnboardingFlowFragment on every
 * call without reading the screen's data.
 */
package com.zendemex.features.onboarding.presentation.flow

import androidx.fragment.app.Fragment
import com.zendemex.navigation.provider.FragmentScreenProvider
import com.zendemex.route.screen.OnboardingFlowScreen

class OnboardingFlowScreenProvider : FragmentScreenProvider<OnboardingFlowScreen> {
    override fun provide(screen: OnboardingFlowScreen): Fragment = OnboardingFlowFragment.newInstance()
}
