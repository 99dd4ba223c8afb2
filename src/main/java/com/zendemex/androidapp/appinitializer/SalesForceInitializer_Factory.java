/*
 * Builds SalesForceInitializer from a SalesForceHelper and a SalesForceConfigProvider. Both are
 * held as providers and resolved together each time get() runs.
 */
package com.zendemex.androidapp.appinitializer;

import com.zendemex.salesforce.wrapper.SalesForceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesForceInitializer_Factory implements Factory<SalesForceInitializer> {
  private final Provider<SalesForceHelper> salesForceHelperProvider;

  /**
   * Despite its name, this field holds a Provider of SalesForceConfigProvider. Calling get() on it
   * yields the object that newInstance receives as its config parameter.
   */
  private final Provider<SalesForceConfigProvider> configProvider;

  public SalesForceInitializer_Factory(Provider<SalesForceHelper> salesForceHelperProvider,
      Provider<SalesForceConfigProvider> configProvider) {
    this.salesForceHelperProvider = salesForceHelperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SalesForceInitializer get() {
    // The helper is resolved before the config, following the argument order.
    return newInstance(salesForceHelperProvider.get(), configProvider.get());
  }

  public static SalesForceInitializer_Factory create(
      Provider<SalesForceHelper> salesForceHelperProvider,
      Provider<SalesForceConfigProvider> configProvider) {
    return new SalesForceInitializer_Factory(salesForceHelperProvider, configProvider);
  }

  public static SalesForceInitializer newInstance(SalesForceHelper salesForceHelper,
      SalesForceConfigProvider config) {
    return new SalesForceInitializer(salesForceHelper, config);
  }
}
