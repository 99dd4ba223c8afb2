/*
 * Supplies an OnboardingStateProvider by passing a CustomerOnboardingRepository into
 * DeliveryModule.provideOnboardingStateProvider. The repository stays behind its Provider until
 * get(). get() resolves it and routes it through the static method, which callers holding a
 * repository can use directly. create() wraps construction.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.domain.customeronboarding.CustomerOnboardingRepository;
import com.zendemex.domain.delivery.edit.OnboardingStateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the onboarding state provider, read from the customer onboarding repository.
 */
public final class DeliveryModule_ProvideOnboardingStateProviderFactory implements Factory<OnboardingStateProvider> {
  private final DeliveryModule module;

  private final Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider;

  public DeliveryModule_ProvideOnboardingStateProviderFactory(DeliveryModule module,
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider) {
    this.module = module;
    this.customerOnboardingRepositoryProvider = customerOnboardingRepositoryProvider;
  }

  @Override
  public OnboardingStateProvider get() {
    // There is no caching: every call fetches the repository from the provider and runs the module
    // method again.
    return provideOnboardingStateProvider(module, customerOnboardingRepositoryProvider.get());
  }

  public static DeliveryModule_ProvideOnboardingStateProviderFactory create(DeliveryModule module,
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider) {
    return new DeliveryModule_ProvideOnboardingStateProviderFactory(module, customerOnboardingRepositoryProvider);
  }

  public static OnboardingStateProvider provideOnboardingStateProvider(DeliveryModule instance,
      CustomerOnboardingRepository customerOnboardingRepository) {
    // A null from the module is rejected here with NullPointerException, so consumers never
    // receive a null provider.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingStateProvider(customerOnboardingRepository));
  }
}
