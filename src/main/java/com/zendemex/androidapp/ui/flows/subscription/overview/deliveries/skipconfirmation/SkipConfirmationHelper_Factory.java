/*
 * Supplies SkipConfirmationHelper objects to Dagger from three providers: date-time utilities, the
 * configuration repository and a universal toggle. The constructor and create only store the
 * providers. get resolves all three on each call and passes them to the helper in that fixed
 * order. newInstance builds a helper from values the caller already has.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.skipconfirmation;

import com.zendemex.androidapp.util.DateTimeUtils;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkipConfirmationHelper_Factory implements Factory<SkipConfirmationHelper> {
  /**
   * Supplies the date-time utilities, the first constructor argument.
   */
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  /**
   * Supplies the configuration repository, the second constructor argument.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Supplies the universal toggle, the third constructor argument.
   */
  private final Provider<UniversalToggle> universalToggleProvider;

  public SkipConfirmationHelper_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public SkipConfirmationHelper get() {
    // Each call resolves all three providers again and returns a new helper. Whether the
    // dependencies are shared between helpers depends only on how the providers are scoped.
    return new SkipConfirmationHelper(dateTimeUtilsProvider.get(), configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static SkipConfirmationHelper_Factory create(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    // Equivalent to the constructor; it exists as a static entry point that takes the same three
    // providers.
    return new SkipConfirmationHelper_Factory(dateTimeUtilsProvider, configurationRepositoryProvider, universalToggleProvider);
  }

  /** Proxies {@link SkipConfirmationHelper#SkipConfirmationHelper(DateTimeUtils, ConfigurationRepository, UniversalToggle)}. */
  public static SkipConfirmationHelper newInstance(DateTimeUtils dateTimeUtils,
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    // Builds a helper directly from resolved dependencies; the argument order matches the helper's
    // constructor.
    return new SkipConfirmationHelper(dateTimeUtils, configurationRepository, universalToggle);
  }
}
