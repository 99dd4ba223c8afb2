/*
 * Supplies a LogoutBehaviour.Async produced by LogoutModule.bindLoyaltyOnboardingFlagsRepository
 * from a LoyaltyOnboardingFlagsRepository, which is looked up through a provider each time get()
 * runs.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.core.loyaltyonboardingflags.domain.repository.LoyaltyOnboardingFlagsRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutModule_BindLoyaltyOnboardingFlagsRepositoryFactory implements Factory<LogoutBehaviour.Async> {
  private final LogoutModule module;

  /**
   * Only the provider is stored; constructing this factory does not create or fetch the
   * repository.
   */
  private final Provider<LoyaltyOnboardingFlagsRepository> loyaltyOnboardingFlagsRepositoryProvider;

  public LogoutModule_BindLoyaltyOnboardingFlagsRepositoryFactory(LogoutModule module,
      Provider<LoyaltyOnboardingFlagsRepository> loyaltyOnboardingFlagsRepositoryProvider) {
    this.module = module;
    this.loyaltyOnboardingFlagsRepositoryProvider = loyaltyOnboardingFlagsRepositoryProvider;
  }

  @Override
  public LogoutBehaviour.Async get() {
    return bindLoyaltyOnboardingFlagsRepository(module, loyaltyOnboardingFlagsRepositoryProvider.get());
  }

  /**
   * Static form of the binding: it takes the module and a ready repository and enforces a non-null
   * result with checkNotNullFromProvides, which throws NullPointerException on null.
   */
  public static LogoutBehaviour.Async bindLoyaltyOnboardingFlagsRepository(LogoutModule module,
      LoyaltyOnboardingFlagsRepository loyaltyOnboardingFlagsRepository) {
    return Preconditions.checkNotNullFromProvides(module.bindLoyaltyOnboardingFlagsRepository(loyaltyOnboardingFlagsRepository));
  }
}
