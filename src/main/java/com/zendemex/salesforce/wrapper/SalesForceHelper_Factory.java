/*
 * Builds SalesForceHelper objects from six dependencies: an analytics-enabled flag supplier, the
 * client wrapper, a configuration factory, a customer id supplier, CRM configs and a push token
 * provider. The constructor and create only store the providers and resolve none of them. Each
 * get() call then resolves every provider and constructs a new helper, so the factory itself
 * caches or shares nothing. newInstance gives the same result from dependencies that are already
 * resolved.
 */
package com.zendemex.salesforce.wrapper;

import com.zendemex.crmvendor.config.CrmConfigs;
import com.zendemex.salesforce.configuration.ConfigurationFactory;
import com.zendemex.system.services.PushNotificationTokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class SalesForceHelper_Factory implements Factory<SalesForceHelper> {
  /**
   * Yields a Function0 rather than a Boolean, so the flag value is not read here; the helper
   * receives the supplier itself.
   */
  private final Provider<Function0<Boolean>> isSalesforceAnalyticsEnabledProvider;

  private final Provider<SalesForceClientWrapper> salesForceClientWrapperProvider;

  private final Provider<ConfigurationFactory> configurationFactoryProvider;

  /**
   * Supplies a Function0 for the customer id, so the id is not read when the helper is built.
   */
  private final Provider<Function0<String>> customerIdProviderProvider;

  private final Provider<CrmConfigs> crmConfigsProvider;

  private final Provider<PushNotificationTokenProvider> pushNotificationTokenProviderProvider;

  public SalesForceHelper_Factory(Provider<Function0<Boolean>> isSalesforceAnalyticsEnabledProvider,
      Provider<SalesForceClientWrapper> salesForceClientWrapperProvider,
      Provider<ConfigurationFactory> configurationFactoryProvider,
      Provider<Function0<String>> customerIdProviderProvider,
      Provider<CrmConfigs> crmConfigsProvider,
      Provider<PushNotificationTokenProvider> pushNotificationTokenProviderProvider) {
    this.isSalesforceAnalyticsEnabledProvider = isSalesforceAnalyticsEnabledProvider;
    this.salesForceClientWrapperProvider = salesForceClientWrapperProvider;
    this.configurationFactoryProvider = configurationFactoryProvider;
    this.customerIdProviderProvider = customerIdProviderProvider;
    this.crmConfigsProvider = crmConfigsProvider;
    this.pushNotificationTokenProviderProvider = pushNotificationTokenProviderProvider;
  }

  @Override
  public SalesForceHelper get() {
    // Argument order must match the SalesForceHelper constructor. Java evaluates the get() calls
    // left to right, so the providers are resolved in field order.
    return newInstance(isSalesforceAnalyticsEnabledProvider.get(), salesForceClientWrapperProvider.get(), configurationFactoryProvider.get(), customerIdProviderProvider.get(), crmConfigsProvider.get(), pushNotificationTokenProviderProvider.get());
  }

  public static SalesForceHelper_Factory create(Provider<Function0<Boolean>> isSalesforceAnalyticsEnabledProvider,
      Provider<SalesForceClientWrapper> salesForceClientWrapperProvider,
      Provider<ConfigurationFactory> configurationFactoryProvider,
      Provider<Function0<String>> customerIdProviderProvider,
      Provider<CrmConfigs> crmConfigsProvider,
      Provider<PushNotificationTokenProvider> pushNotificationTokenProviderProvider) {
    return new SalesForceHelper_Factory(isSalesforceAnalyticsEnabledProvider, salesForceClientWrapperProvider, configurationFactoryProvider, customerIdProviderProvider, crmConfigsProvider, pushNotificationTokenProviderProvider);
  }

  /**
   * Takes dependencies that are already resolved, bypassing the providers; get() also goes through
   * this method.
   */
  public static SalesForceHelper newInstance(Function0<Boolean> isSalesforceAnalyticsEnabled, SalesForceClientWrapper salesForceClientWrapper, ConfigurationFactory configurationFactory, Function0<String> customerIdProvider, CrmConfigs crmConfigs, PushNotificationTokenProvider pushNotificationTokenProvider) {
    return new SalesForceHelper(isSalesforceAnalyticsEnabled, salesForceClientWrapper, configurationFactory, customerIdProvider, crmConfigs, pushNotificationTokenProvider);
  }
}
