/*
 * Supplies ShouldShowDemandSteeringUseCase objects via Dagger's Factory interface from three
 * stored providers: the by-week date options use case, UniversalToggle and
 * ConfigurationRepository. Construction only records them. get() resolves each, and newInstance
 * passes the values by position to the use case constructor.
 */
package com.zendemex.domain.delivery.reschedule;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.delivery.options.GetDeliveryDateOptionsByWeekUseCase;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowDemandSteeringUseCase_Factory implements Factory<ShouldShowDemandSteeringUseCase> {
  private final Provider<GetDeliveryDateOptionsByWeekUseCase> getDeliveryDateOptionsByWeekUseCaseProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public ShouldShowDemandSteeringUseCase_Factory(
      Provider<GetDeliveryDateOptionsByWeekUseCase> getDeliveryDateOptionsByWeekUseCaseProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.getDeliveryDateOptionsByWeekUseCaseProvider = getDeliveryDateOptionsByWeekUseCaseProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public ShouldShowDemandSteeringUseCase get() {
    // Resolution runs left to right (by-week options, then toggle, then configuration), and a
    // fresh use case is built on each call.
    return newInstance(getDeliveryDateOptionsByWeekUseCaseProvider.get(), universalToggleProvider.get(), configurationRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ShouldShowDemandSteeringUseCase_Factory create(
      Provider<GetDeliveryDateOptionsByWeekUseCase> getDeliveryDateOptionsByWeekUseCaseProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new ShouldShowDemandSteeringUseCase_Factory(getDeliveryDateOptionsByWeekUseCaseProvider, universalToggleProvider, configurationRepositoryProvider);
  }

  /**
   * The toggle precedes configuration here, the reverse of the pause survey and valid-options
   * factories; because the types differ, a mismatch with the constructor is a compile error rather
   * than a silent swap.
   */
  public static ShouldShowDemandSteeringUseCase newInstance(
      GetDeliveryDateOptionsByWeekUseCase getDeliveryDateOptionsByWeekUseCase,
      UniversalToggle universalToggle, ConfigurationRepository configurationRepository) {
    return new ShouldShowDemandSteeringUseCase(getDeliveryDateOptionsByWeekUseCase, universalToggle, configurationRepository);
  }
}
