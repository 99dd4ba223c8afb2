/*
 * Builds UpdateTrackingInfoUseCase objects for Dagger from five dependencies: the configuration
 * and customer repositories plus the Braze, Firebase Analytics and Salesforce helpers. The
 * constructor and create only store the providers. Nothing is resolved until get(), which takes
 * one value from each provider and hands them to newInstance. newInstance is the one place that
 * calls the use case constructor, so its parameter order must match that constructor's.
 */
package com.zendemex.androidapp.domain;

import com.zendemex.androidapp.data.customer.CustomerRepository;
import com.zendemex.androidapp.tracking.BrazeHelper;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.salesforce.wrapper.SalesForceHelper;
import com.zendemex.tracking.firebase.FirebaseAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTrackingInfoUseCase_Factory implements Factory<UpdateTrackingInfoUseCase> {
  /**
   * The providers are kept unresolved, so building this factory builds no dependency, and a
   * dependency that fails to build only surfaces when get() runs.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<BrazeHelper> brazeHelperProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private final Provider<SalesForceHelper> salesForceHelperProvider;

  public UpdateTrackingInfoUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BrazeHelper> brazeHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<SalesForceHelper> salesForceHelperProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.brazeHelperProvider = brazeHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.salesForceHelperProvider = salesForceHelperProvider;
  }

  @Override
  public UpdateTrackingInfoUseCase get() {
    // Every call constructs a new use case; whether the five dependencies are shared across calls
    // depends on how each provider is bound. Arguments are evaluated left to right, so if one
    // provider throws, the later ones are not queried and no use case is made.
    return newInstance(configurationRepositoryProvider.get(), customerRepositoryProvider.get(), brazeHelperProvider.get(), firebaseAnalyticsHelperProvider.get(), salesForceHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static UpdateTrackingInfoUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BrazeHelper> brazeHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<SalesForceHelper> salesForceHelperProvider) {
    return new UpdateTrackingInfoUseCase_Factory(configurationRepositoryProvider, customerRepositoryProvider, brazeHelperProvider, firebaseAnalyticsHelperProvider, salesForceHelperProvider);
  }

  /**
   * Skips the providers so that callers already holding the five instances can build the use case
   * directly.
   */
  public static UpdateTrackingInfoUseCase newInstance(
      ConfigurationRepository configurationRepository, CustomerRepository customerRepository,
      BrazeHelper brazeHelper, FirebaseAnalyticsHelper firebaseAnalyticsHelper,
      SalesForceHelper salesForceHelper) {
    return new UpdateTrackingInfoUseCase(configurationRepository, customerRepository, brazeHelper, firebaseAnalyticsHelper, salesForceHelper);
  }
}
