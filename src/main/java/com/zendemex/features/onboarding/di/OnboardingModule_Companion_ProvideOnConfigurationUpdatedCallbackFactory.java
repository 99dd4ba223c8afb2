/*
 * Supplies an OnConfigurationChangedListener to Dagger by delegating to
 * OnboardingModule.Companion.provideOnConfigurationUpdatedCallback. The three providers are stored
 * untouched until get() is called. get() then resolves the CrmVendorHelper, the
 * UsercentricsClientInitializer and the Context in that order and passes them to the static
 * provide method. That static method is the one place the module is called, and it also serves
 * callers that already hold the three values.
 */
package com.zendemex.features.onboarding.di;

import android.content.Context;

import com.zendemex.crmvendor.CrmVendorHelper;
import com.zendemex.features.onboarding.presentation.landing.OnConfigurationChangedListener;
import com.zendemex.usercentrics.api.UsercentricsClientInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_Companion_ProvideOnConfigurationUpdatedCallbackFactory implements Factory<OnConfigurationChangedListener> {
  private final Provider<CrmVendorHelper> crmVendorHelperProvider;

  private final Provider<UsercentricsClientInitializer> usercentricsClientInitializerProvider;

  private final Provider<Context> appContextProvider;

  public OnboardingModule_Companion_ProvideOnConfigurationUpdatedCallbackFactory(Provider<CrmVendorHelper> crmVendorHelperProvider, Provider<UsercentricsClientInitializer> usercentricsClientInitializerProvider, Provider<Context> appContextProvider) {
    this.crmVendorHelperProvider = crmVendorHelperProvider;
    this.usercentricsClientInitializerProvider = usercentricsClientInitializerProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public OnConfigurationChangedListener get() {
    // The providers are queried again on every get() and nothing is cached here, so whether
    // repeated calls share one listener depends on the bindings behind the providers.
    return provideOnConfigurationUpdatedCallback(crmVendorHelperProvider.get(), usercentricsClientInitializerProvider.get(), appContextProvider.get());
  }

  public static OnboardingModule_Companion_ProvideOnConfigurationUpdatedCallbackFactory create(Provider<CrmVendorHelper> crmVendorHelperProvider, Provider<UsercentricsClientInitializer> usercentricsClientInitializerProvider, Provider<Context> appContextProvider) {
    return new OnboardingModule_Companion_ProvideOnConfigurationUpdatedCallbackFactory(crmVendorHelperProvider, usercentricsClientInitializerProvider, appContextProvider);
  }

  public static OnConfigurationChangedListener provideOnConfigurationUpdatedCallback(
      CrmVendorHelper crmVendorHelper, UsercentricsClientInitializer usercentricsClientInitializer,
      Context appContext) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
    // no null listener is ever handed out.
    return Preconditions.checkNotNullFromProvides(OnboardingModule.Companion.provideOnConfigurationUpdatedCallback(crmVendorHelper, usercentricsClientInitializer, appContext));
  }
}
