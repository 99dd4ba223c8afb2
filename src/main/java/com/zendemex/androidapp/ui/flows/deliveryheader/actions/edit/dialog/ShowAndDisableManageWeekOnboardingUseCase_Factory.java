/*
 * Produces ShowAndDisableManageWeekOnboardingUseCase objects from a customer onboarding repository
 * and a ShowManageWeekOnboardingUseCase. Both are held as providers until get() is called. Each
 * get() resolves the repository first and the show use case second, then builds a new instance
 * with them in that order. create() only wraps the two providers, and newInstance() serves callers
 * that already hold both objects.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog;

import com.zendemex.domain.delivery.header.actions.edit.ShowManageWeekOnboardingUseCase;
import com.zendemex.domain.onboarding.repository.CustomerOnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowAndDisableManageWeekOnboardingUseCase_Factory implements Factory<ShowAndDisableManageWeekOnboardingUseCase> {
  private final Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider;

  private final Provider<ShowManageWeekOnboardingUseCase> showManageWeekOnboardingUseCaseProvider;

  public ShowAndDisableManageWeekOnboardingUseCase_Factory(
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider,
      Provider<ShowManageWeekOnboardingUseCase> showManageWeekOnboardingUseCaseProvider) {
    this.customerOnboardingRepositoryProvider = customerOnboardingRepositoryProvider;
    this.showManageWeekOnboardingUseCaseProvider = showManageWeekOnboardingUseCaseProvider;
  }

  @Override
  public ShowAndDisableManageWeekOnboardingUseCase get() {
    // The repository is resolved before the use case. If resolving it throws, the second provider
    // is never asked and no use case is built.
    return newInstance(customerOnboardingRepositoryProvider.get(), showManageWeekOnboardingUseCaseProvider.get());
  }

  public static ShowAndDisableManageWeekOnboardingUseCase_Factory create(
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider,
      Provider<ShowManageWeekOnboardingUseCase> showManageWeekOnboardingUseCaseProvider) {
    return new ShowAndDisableManageWeekOnboardingUseCase_Factory(customerOnboardingRepositoryProvider, showManageWeekOnboardingUseCaseProvider);
  }

  public static ShowAndDisableManageWeekOnboardingUseCase newInstance(
      CustomerOnboardingRepository customerOnboardingRepository,
      ShowManageWeekOnboardingUseCase showManageWeekOnboardingUseCase) {
    return new ShowAndDisableManageWeekOnboardingUseCase(customerOnboardingRepository, showManageWeekOnboardingUseCase);
  }
}
