package com.zendemex.salesforce.wrapper;

import com.zendemex.salesforce.configuration.ConfigurationFactory;
import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalesForceHelper_Factory implements Factory<SalesForceHelper> {
  // A supplier, so the enabled flag can be read each time it is needed and not fixed when the
  // helper is built.
  private final Provider<Function0<Boolean>> isSalesforceAnalyticsEnabledProvider;

  private final Provider<SalesForceClientWrapper> salesForceClientWrapperProvider;

  private final Provider<ConfigurationFactory> configurationFactoryProvider;

  // Also a supplier, so it can return a different customer id once the user signs in or out.
  private final Provider<Function0<String>> customerIdProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public SalesForceHelper_Factory(Provider<Function0<Boolean>> isSalesforceAnalyticsEnabledProvider,
      Provider<SalesForceClientWrapper> salesForceClientWrapperProvider,
      Provider<ConfigurationFactory> configurationFactoryProvider,
      Provider<Function0<String>> customerIdProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.isSalesforceAnalyticsEnabledProvider = isSalesforceAnalyticsEnabledProvider;
    this.salesForceClientWrapperProvider = salesForceClientWrapperProvider;
    this.configurationFactoryProvider = configurationFactoryProvider;
    this.customerIdProvider = customerIdProvider;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  @Override
  public SalesForceHelper get() {
    // Each get() pulls every dependency again and builds a new SalesForceHelper, so any shared
    // state must come from scoped bindings.
    return newInstance(isSalesforceAnalyticsEnabledProvider.get(), salesForceClientWrapperProvider.get(), configurationFactoryProvider.get(), customerIdProvider.get(), sharedPrefsHelperProvider.get());
  }

  public static SalesForceHelper_Factory create(
      Provider<Function0<Boolean>> isSalesforceAnalyticsEnabledProvider,
      Provider<SalesForceClientWrapper> salesForceClientWrapperProvider,
      Provider<ConfigurationFactory> configurationFactoryProvider,
      Provider<Function0<String>> customerIdProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new SalesForceHelper_Factory(isSalesforceAnalyticsEnabledProvider, salesForceClientWrapperProvider, configurationFactoryProvider, customerIdProvider, sharedPrefsHelperProvider);
  }

  // The argument order must match the SalesForceHelper constructor; both Function0 parameters are
  // easy to swap without a compile error.
  public static SalesForceHelper newInstance(Function0<Boolean> isSalesforceAnalyticsEnabled,
      SalesForceClientWrapper salesForceClientWrapper,
      ConfigurationFactory configurationFactory, Function0<String> customerId,
      SharedPrefsHelper sharedPrefsHelper) {
    return new SalesForceHelper(isSalesforceAnalyticsEnabled, salesForceClientWrapper, configurationFactory, customerId, sharedPrefsHelper);
  }
}
