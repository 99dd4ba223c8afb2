/*
 * Supplies ProductFamilyMapper instances to Dagger by taking a ConfigurationRepository and a
 * UniversalToggle from their providers and handing them to the mapper constructor. The providers
 * are stored at construction, directly or through create, and are read only when get() runs.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changeboxsize;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductFamilyMapper_Factory implements Factory<ProductFamilyMapper> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public ProductFamilyMapper_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public ProductFamilyMapper get() {
    // The repository provider is read before the toggle provider, matching the mapper's parameter
    // order. Every call yields a new mapper.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static ProductFamilyMapper_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new ProductFamilyMapper_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both dependencies.
   */
  public static ProductFamilyMapper newInstance(ConfigurationRepository configurationRepository,
      UniversalToggle universalToggle) {
    return new ProductFamilyMapper(configurationRepository, universalToggle);
  }
}
