/*
 * Hilt module, installed in the fragment component, that binds the onboarding-redirection
 * repository interface to its shared-preferences implementation.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.landing.di

import com.zendemex.features.legacy.ui.flows.main.shop.landing.data.DefaultOnboardingRedirectionRepository
import com.zendemex.features.legacy.ui.flows.main.shop.landing.domain.OnboardingRedirectionRepository
import com.zendemex.storage.SharedPrefsHelper

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
abstract class ShopLandingPageModule {
    companion object {
        /**
         * The binding is unscoped, so each injection builds a new
         * DefaultOnboardingRedirectionRepository wrapping the provided SharedPrefsHelper.
         */
        @Provides
        fun providesOnboardingRedirectionRepository(sharedPrefsHelper: SharedPrefsHelper): OnboardingRedirectionRepository =
            DefaultOnboardingRedirectionRepository(sharedPrefsHelper)
    }
}
