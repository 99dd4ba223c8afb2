/*
 * Builds the landing page's configuration-changed listener for Dagger by resolving a
 * SalesForceConfigs and a SalesForceHelper from their providers and passing both to the landing
 * module singleton, which creates the listener.
 */
package com.zendemex.androidapp.ui.flows.onboarding;

import com.zendemex.features.onboarding.presentation.landing.OnConfigurationChangedListener;
import com.zendemex.salesforce.wrapper.SalesForceConfigs;
import com.zendemex.salesforce.wrapper.SalesForceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingLandingModule_GetOnConfigurationUpdatedCallbackFactory implements Factory<OnConfigurationChangedListener> {
  /**
   * Both providers are stored unresolved and are only queried inside get(), once each per call.
   */
  private final Provider<SalesForceConfigs> salesForceConfigsProvider;

  private final Provider<SalesForceHelper> salesForceHelperProvider;

  public OnboardingLandingModule_GetOnConfigurationUpdatedCallbackFactory(
      Provider<SalesForceConfigs> salesForceConfigsProvider,
      Provider<SalesForceHelper> salesForceHelperProvider) {
    this.salesForceConfigsProvider = salesForceConfigsProvider;
    this.salesForceHelperProvider = salesForceHelperProvider;
  }

  /**
   * Resolves configs before helper, matching the parameter order of the static method, on every
   * call.
   */
  @Override
  public OnConfigurationChangedListener get() {
    return getOnConfigurationUpdatedCallback(salesForceConfigsProvider.get(), salesForceHelperProvider.get());
  }

  /**
   * Static path that skips the providers; the module must return a non-null listener or
   * Preconditions throws.
   */
  public static OnConfigurationChangedListener getOnConfigurationUpdatedCallback(SalesForceConfigs configs,
      SalesForceHelper helper) {
    return Preconditions.checkNotNullFromProvides(OnboardingLandingModule.INSTANCE.getOnConfigurationUpdatedCallback(configs,
        helper));
  }
}
