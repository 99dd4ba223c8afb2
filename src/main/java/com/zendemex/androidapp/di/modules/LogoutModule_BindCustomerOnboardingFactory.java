/*
 * Turns a CustomerOnboardingRepository into a LogoutBehaviour.Async for Dagger. get() looks up the
 * repository, then delegates to the static helper, which calls LogoutModule.bindCustomerOnboarding
 * and null-checks the result.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.domain.customeronboarding.CustomerOnboardingRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutModule_BindCustomerOnboardingFactory implements Factory<LogoutBehaviour.Async> {
  private final LogoutModule module;

  private final Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider;

  public LogoutModule_BindCustomerOnboardingFactory(LogoutModule module,
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider) {
    this.module = module;
    this.customerOnboardingRepositoryProvider = customerOnboardingRepositoryProvider;
  }

  /**
   * The repository is resolved before the module method runs, so if the provider throws,
   * bindCustomerOnboarding is never called and no binding is produced.
   */
  @Override
  public LogoutBehaviour.Async get() {
    return bindCustomerOnboarding(module, customerOnboardingRepositoryProvider.get());
  }

  public static LogoutBehaviour.Async bindCustomerOnboarding(LogoutModule module,
      CustomerOnboardingRepository customerOnboardingRepository) {
    return Preconditions.checkNotNullFromProvides(module.bindCustomerOnboarding(customerOnboardingRepository));
  }
}
