/*
 * Hosts the onboarding screens: it sets the a_onboarding layout and, on first creation only, puts
 * the landing page fragment into fragmentContainer.
 */
package com.zendemex.features.onboarding.presentation

import android.os.Bundle
import com.zendemex.features.onboarding.R
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageFragment
import com.zendemex.androidapp.presentation.extensions.addFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class OnboardingActivity : Hilt_OnboardingActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before addFragment so that fragmentContainer already exists in the
        // view hierarchy.
        setContentView(R.layout.a_onboarding)
        // Runs on first creation only; recreation with saved state restores the fragment.
        if (savedInstanceState == null) {
            addFragment(R.id.fragmentContainer, OnboardingLandingPageFragment())
        }
    }
}
