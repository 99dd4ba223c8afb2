/*
 * Builds indexed tags for onboarding pages; index 2 gives TAG_ONBOARDING_PAGE_2.
 */
package com.zendemex.features.loyaltyprogram.onboarding.ui.view

object OnboardingTestTags {
    fun onboardingPageIndex(index: Int) = "TAG_ONBOARDING_PAGE_$index"
}
