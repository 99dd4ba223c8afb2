/*
 * Supplies a HomeDeliveryDateRepository, the domain-layer interface, by handing a remote
 * subscription source, an in-memory delivery date source and a DatesFilter to RepositoryModule.
 * The constructor and create only store references. Each get() resolves the three providers in
 * that order and sends them through the static helper, which calls the module and rejects null.
 * The remote input has the same RemoteSubscriptionDataSource type that the home subscription
 * repository factory receives.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.DatesFilter;
import com.zendemex.androidapp.data.deliverydate.datasource.MemoryDeliveryDateDataSource;
import com.zendemex.androidapp.data.subscription.datasource.RemoteSubscriptionDataSource;
import com.zendemex.androidapp.domain.repository.HomeDeliveryDateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideHomeDeliveryDateRepositoryFactory implements Factory<HomeDeliveryDateRepository> {
  private final RepositoryModule module;

  private final Provider<RemoteSubscriptionDataSource> remoteSubscriptionDataSourceProvider;

  /**
   * The in-memory source is a separate type from the remote one, so the module receives both and
   * decides how they work together.
   */
  private final Provider<MemoryDeliveryDateDataSource> memoryDeliveryDateDataSourceProvider;

  private final Provider<DatesFilter> datesFilterProvider;

  public RepositoryModule_ProvideHomeDeliveryDateRepositoryFactory(
      RepositoryModule module,
      Provider<RemoteSubscriptionDataSource> remoteSubscriptionDataSourceProvider,
      Provider<MemoryDeliveryDateDataSource> memoryDeliveryDateDataSourceProvider,
      Provider<DatesFilter> datesFilterProvider) {
    this.module = module;
    this.remoteSubscriptionDataSourceProvider = remoteSubscriptionDataSourceProvider;
    this.memoryDeliveryDateDataSourceProvider = memoryDeliveryDateDataSourceProvider;
    this.datesFilterProvider = datesFilterProvider;
  }

  @Override
  public HomeDeliveryDateRepository get() {
    // The order is remote source, memory source, then filter. A provider that throws stops the
    // rest. Each call runs the module again, since nothing is cached here.
    return provideHomeDeliveryDateRepository(module, remoteSubscriptionDataSourceProvider.get(), memoryDeliveryDateDataSourceProvider.get(), datesFilterProvider.get());
  }

  public static RepositoryModule_ProvideHomeDeliveryDateRepositoryFactory create(
      RepositoryModule module,
      Provider<RemoteSubscriptionDataSource> remoteSubscriptionDataSourceProvider,
      Provider<MemoryDeliveryDateDataSource> memoryDeliveryDateDataSourceProvider,
      Provider<DatesFilter> datesFilterProvider) {
    return new RepositoryModule_ProvideHomeDeliveryDateRepositoryFactory(module, remoteSubscriptionDataSourceProvider, memoryDeliveryDateDataSourceProvider, datesFilterProvider);
  }

  /**
   * Usable directly when all three inputs are already at hand.
   */
  public static HomeDeliveryDateRepository provideHomeDeliveryDateRepository(
      RepositoryModule instance, RemoteSubscriptionDataSource remoteSubscriptionDataSource,
      MemoryDeliveryDateDataSource memoryDeliveryDateDataSource, DatesFilter datesFilter) {
    // The module must not return null. If it does, this throws a NullPointerException with the
    // message.
    return Preconditions.checkNotNull(instance.provideHomeDeliveryDateRepository(remoteSubscriptionDataSource, memoryDeliveryDateDataSource, datesFilter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
