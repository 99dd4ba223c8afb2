/*
 * Builds ShowAndDisableManageWeekOnboarding objects from a CustomerOnboardingRepository and a
 * ShowManageWeekOnboardingUseCase. get() resolves both providers and passes them to newInstance,
 * which calls the constructor; create() wraps given providers in a new factory.
 */
package com.zendemex.androidapp.domain.experiment.manageweek;

import com.zendemex.androidapp.data.customeronboarding.CustomerOnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowAndDisableManageWeekOnboarding_Factory implements Factory<ShowAndDisableManageWeekOnboarding> {
  private final Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider;

  /**
   * The second dependency is a use case from this package, so a ShowManageWeekOnboardingUseCase
   * provider must be available wherever this factory is created.
   */
  private final Provider<ShowManageWeekOnboardingUseCase> showManageWeekOnboardingUseCaseProvider;

  public ShowAndDisableManageWeekOnboarding_Factory(
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider,
      Provider<ShowManageWeekOnboardingUseCase> showManageWeekOnboardingUseCaseProvider) {
    this.customerOnboardingRepositoryProvider = customerOnboardingRepositoryProvider;
    this.showManageWeekOnboardingUseCaseProvider = showManageWeekOnboardingUseCaseProvider;
  }

  @Override
  public ShowAndDisableManageWeekOnboarding get() {
    // Each call reads both providers and returns a new instance.
    return newInstance(customerOnboardingRepositoryProvider.get(), showManageWeekOnboardingUseCaseProvider.get());
  }

  public static ShowAndDisableManageWeekOnboarding_Factory create(
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider,
      Provider<ShowManageWeekOnboardingUseCase> showManageWeekOnboardingUseCaseProvider) {
    return new ShowAndDisableManageWeekOnboarding_Factory(customerOnboardingRepositoryProvider, showManageWeekOnboardingUseCaseProvider);
  }

  /**
   * Argument order is repository first, then use case, matching the constructor.
   */
  public static ShowAndDisableManageWeekOnboarding newInstance(
      CustomerOnboardingRepository customerOnboardingRepository,
      ShowManageWeekOnboardingUseCase showManageWeekOnboardingUseCase) {
    return new ShowAndDisableManageWeekOnboarding(customerOnboardingRepository, showManageWeekOnboardingUseCase);
  }
}
