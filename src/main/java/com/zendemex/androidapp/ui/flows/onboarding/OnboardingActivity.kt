/*
 * Hosts onboarding. It injects dependencies, sets the layout and, on first creation, puts the
 * landing page fragment into its container.
 */
package com.zendemex.androidapp.ui.flows.onboarding

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zendemex.androidapp.R
import com.zendemex.androidapp.presentation.extensions.addFragment
import com.zendemex.androidapp.ui.flows.onboarding.landing.OnboardingLandingPageFragment
import dagger.android.AndroidInjection

class OnboardingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before setContentView and before the fragment is added, so injected
        // members already exist for both.
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_onboarding)
        // Runs on first creation only; recreation with saved state restores the fragment.
        if (savedInstanceState == null) {
            addFragment(
                containerViewId = R.id.fragment_container,
                fragment = OnboardingLandingPageFragment(),
            )
        }
    }
}
