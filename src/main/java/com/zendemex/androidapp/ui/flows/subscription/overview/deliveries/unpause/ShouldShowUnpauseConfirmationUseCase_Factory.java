/*
 * Builds the unpause-confirmation use case from a configuration repository, a universal toggle and
 * date-time utilities. These come either through providers stored when the factory is created or
 * from instances passed in directly.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.unpause;

import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowUnpauseConfirmationUseCase_Factory implements Factory<ShouldShowUnpauseConfirmationUseCase> {
  /**
   * The three providers are held unresolved, and nothing is fetched from them until get() runs.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public ShouldShowUnpauseConfirmationUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public ShouldShowUnpauseConfirmationUseCase get() {
    // Each call asks every provider again and constructs a new use case, so whether dependencies
    // are shared depends only on how those providers are scoped.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get(), dateTimeUtilsProvider.get());
  }

  public static ShouldShowUnpauseConfirmationUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new ShouldShowUnpauseConfirmationUseCase_Factory(configurationRepositoryProvider, universalToggleProvider, dateTimeUtilsProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all three dependencies, and passes
   * them positionally to the use case constructor.
   */
  public static ShouldShowUnpauseConfirmationUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle,
      DateTimeUtils dateTimeUtils) {
    return new ShouldShowUnpauseConfirmationUseCase(configurationRepository, universalToggle, dateTimeUtils);
  }
}
