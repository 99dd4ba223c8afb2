/*
 * Supplies the delivery check-in CustomerCareRepository to the Dagger graph. On each get() it
 * takes a RemoteCustomerCareDataSource from its provider and passes it to the module's
 * provideCustomerCareRepository. The static method builds the repository without needing a factory
 * instance.
 */
package com.zendemex.features.deliverycheckin.di;

import com.zendemex.features.deliverycheckin.data.customercare.RemoteCustomerCareDataSource;
import com.zendemex.features.deliverycheckin.domain.customercare.CustomerCareRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryCheckInModule_ProvideCustomerCareRepositoryFactory implements Factory<CustomerCareRepository> {
  private final DeliveryCheckInModule module;

  private final Provider<RemoteCustomerCareDataSource> remoteCustomerCareDataSourceProvider;

  public DeliveryCheckInModule_ProvideCustomerCareRepositoryFactory(DeliveryCheckInModule module,
      Provider<RemoteCustomerCareDataSource> remoteCustomerCareDataSourceProvider) {
    this.module = module;
    this.remoteCustomerCareDataSourceProvider = remoteCustomerCareDataSourceProvider;
  }

  @Override
  public CustomerCareRepository get() {
    // The data source is requested again on every call, so whether repositories share one depends
    // on how that provider is bound.
    return provideCustomerCareRepository(module, remoteCustomerCareDataSourceProvider.get());
  }

  public static CustomerCareRepository provideCustomerCareRepository(DeliveryCheckInModule instance,
      RemoteCustomerCareDataSource remoteCustomerCareDataSource) {
    // If the module returns null, checkNotNullFromProvides throws here, so the null never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerCareRepository(remoteCustomerCareDataSource));
  }
}
