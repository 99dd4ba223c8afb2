/*
 * Constructs UpdateTrackingInfoUseCase objects for Dagger from five providers: the configuration
 * and customer repositories plus three tracking helpers. The constructor and the static create()
 * only store the providers. The work happens in get(), which resolves each provider once per call
 * and hands the values to newInstance(). newInstance() is the only place that calls the use case
 * constructor, so manual wiring or tests can use it to bypass the providers.
 */
package com.zendemex.androidapp.tracking;

import com.zendemex.androidapp.data.customer.CustomerRepository;
import com.zendemex.androidapp.platform.tracking.firebase.FirebaseAnalyticsHelper;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTrackingInfoUseCase_Factory implements Factory<UpdateTrackingInfoUseCase> {
  /**
   * Fields are final and set once, so a factory serves the same five providers for its whole
   * lifetime.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<BrazeHelper> brazeHelperProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private final Provider<SalesForceMCHelper> salesForceMCHelperProvider;

  public UpdateTrackingInfoUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BrazeHelper> brazeHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<SalesForceMCHelper> salesForceMCHelperProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.brazeHelperProvider = brazeHelperProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.salesForceMCHelperProvider = salesForceMCHelperProvider;
  }

  @Override
  public UpdateTrackingInfoUseCase get() {
    // On each call, all five providers are resolved eagerly and a new use case is returned. This
    // differs from SalesForceMCHelper_Factory, which wraps two of its providers in Lazy.
    return newInstance(configurationRepositoryProvider.get(), customerRepositoryProvider.get(), brazeHelperProvider.get(), firebaseAnalyticsHelperProvider.get(), salesForceMCHelperProvider.get());
  }

  public static UpdateTrackingInfoUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<BrazeHelper> brazeHelperProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<SalesForceMCHelper> salesForceMCHelperProvider) {
    return new UpdateTrackingInfoUseCase_Factory(configurationRepositoryProvider, customerRepositoryProvider, brazeHelperProvider, firebaseAnalyticsHelperProvider, salesForceMCHelperProvider);
  }

  public static UpdateTrackingInfoUseCase newInstance(
      ConfigurationRepository configurationRepository, CustomerRepository customerRepository,
      BrazeHelper brazeHelper, FirebaseAnalyticsHelper firebaseAnalyticsHelper,
      SalesForceMCHelper salesForceMCHelper) {
    // Argument order matches the constructor: configuration, customer, Braze, Firebase, then the
    // SalesForceMCHelper.
    return new UpdateTrackingInfoUseCase(configurationRepository, customerRepository, brazeHelper, firebaseAnalyticsHelper, salesForceMCHelper);
  }
}
