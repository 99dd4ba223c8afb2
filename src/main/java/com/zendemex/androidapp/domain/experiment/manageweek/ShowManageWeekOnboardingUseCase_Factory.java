/*
 * Builds ShowManageWeekOnboardingUseCase objects from a CustomerOnboardingRepository, a
 * ConfigurationRepository and DateTimeUtils. get() resolves the three stored providers and passes
 * them to newInstance, which calls the use case constructor; create() wraps given providers in a
 * new factory. ShowAndDisableManageWeekOnboarding_Factory takes a provider of this use case, and
 * since Dagger's Factory extends Provider, this factory can fill that role.
 */
package com.zendemex.androidapp.domain.experiment.manageweek;

import com.zendemex.androidapp.data.customeronboarding.CustomerOnboardingRepository;
import com.zendemex.androidapp.util.DateTimeUtils;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowManageWeekOnboardingUseCase_Factory implements Factory<ShowManageWeekOnboardingUseCase> {
  private final Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Provider for DateTimeUtils, passed as the constructor's third argument.
   */
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public ShowManageWeekOnboardingUseCase_Factory(
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.customerOnboardingRepositoryProvider = customerOnboardingRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public ShowManageWeekOnboardingUseCase get() {
    // All three providers are read on each call, in constructor order, and a new use case is
    // returned every time.
    return newInstance(customerOnboardingRepositoryProvider.get(), configurationRepositoryProvider.get(), dateTimeUtilsProvider.get());
  }

  public static ShowManageWeekOnboardingUseCase_Factory create(
      Provider<CustomerOnboardingRepository> customerOnboardingRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new ShowManageWeekOnboardingUseCase_Factory(customerOnboardingRepositoryProvider, configurationRepositoryProvider, dateTimeUtilsProvider);
  }

  /**
   * Lets callers with the dependencies already in hand skip the providers.
   */
  public static ShowManageWeekOnboardingUseCase newInstance(
      CustomerOnboardingRepository customerOnboardingRepository,
      ConfigurationRepository configurationRepository, DateTimeUtils dateTimeUtils) {
    return new ShowManageWeekOnboardingUseCase(customerOnboardingRepository, configurationRepository, dateTimeUtils);
  }
}
