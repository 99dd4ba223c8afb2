/*
 * Creates DiscountAwarenessDialogMapper instances for Dagger from a string provider and a
 * configuration repository. Both providers are stored at construction and resolved on each get().
 * get() passes them to newInstance to construct a new mapper.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.mapper;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountAwarenessDialogMapper_Factory
    implements Factory<DiscountAwarenessDialogMapper> {
  /**
   * Holds a Provider of StringProvider; calling get() on it yields the StringProvider handed to
   * the mapper.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public DiscountAwarenessDialogMapper_Factory(Provider<StringProvider> stringProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.stringProvider = stringProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public DiscountAwarenessDialogMapper get() {
    return newInstance(stringProvider.get(), configurationRepositoryProvider.get());
  }

  public static DiscountAwarenessDialogMapper_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new DiscountAwarenessDialogMapper_Factory(stringProvider, configurationRepositoryProvider);
  }

  /**
   * Takes ready objects in the mapper constructor's order.
   */
  public static DiscountAwarenessDialogMapper newInstance(StringProvider stringProvider,
      ConfigurationRepository configurationRepository) {
    return new DiscountAwarenessDialogMapper(stringProvider, configurationRepository);
  }
}
