/*
 * Constructs DateTimeUtils for Dagger from a ConfigurationRepository provider; create stores the
 * provider, and get resolves it and passes the repository to newInstance, which calls the
 * constructor.
 */
package com.zendemex.androidapp.util;

import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateTimeUtils_Factory implements Factory<DateTimeUtils> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public DateTimeUtils_Factory(Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public DateTimeUtils get() {
    // The repository is looked up again on each call, and each call yields a distinct
    // DateTimeUtils object.
    return newInstance(configurationRepositoryProvider.get());
  }

  public static DateTimeUtils_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new DateTimeUtils_Factory(configurationRepositoryProvider);
  }

  public static DateTimeUtils newInstance(ConfigurationRepository configurationRepository) {
    return new DateTimeUtils(configurationRepository);
  }
}
