/*
 * Builds FeedbackForm instances through the constructor, taking a ConfigurationRepository and a
 * UniversalToggle from Dagger Providers. get() fetches both on each call and passes them to
 * newInstance.
 */
package com.zendemex.feedback;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackForm_Factory implements Factory<FeedbackForm> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;
  private final Provider<UniversalToggle> universalToggleProvider;

  public FeedbackForm_Factory(Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public FeedbackForm get() {
    // Each get() builds a distinct FeedbackForm; configurationRepositoryProvider.get() runs before
    // universalToggleProvider.get() because Java evaluates arguments left to right.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static FeedbackForm_Factory create(Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<UniversalToggle> universalToggleProvider) {
    return new FeedbackForm_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  /**
   * Static, so a caller with ready dependencies can build a form without Providers.
   */
  public static FeedbackForm newInstance(ConfigurationRepository configurationRepository,
      UniversalToggle universalToggle) {
    return new FeedbackForm(configurationRepository, universalToggle);
  }
}
