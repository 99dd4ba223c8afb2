/*
 * Handles an OnboardingRoute by starting OnboardingActivity from the caller's context.
 */
package com.zendemex.features.onboarding.navigation

import android.content.Context
import android.content.Intent
import com.zendemex.features.onboarding.presentation.OnboardingActivity
import com.zendemex.navigation.navigator.ContextRouteNavigator
import com.zendemex.route.OnboardingRoute

internal class OnboardingRouteNavigator : ContextRouteNavigator<OnboardingRoute> {
    override fun navigate(route: OnboardingRoute, context: Context) {
        // The route argument is never read, so every OnboardingRoute opens the same screen.
        context.startActivity(Intent(context, OnboardingActivity::class.java))
    }
}
