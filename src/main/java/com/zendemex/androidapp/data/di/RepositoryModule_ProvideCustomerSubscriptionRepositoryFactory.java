/*
 * Builds a CustomerSubscriptionRepository from a remote customer-subscription data source, an
 * in-memory subscription data source and a subscription mapper. get() resolves all three providers
 * and hands the values, with the RepositoryModule, to the static helper. The helper calls the
 * module and rejects a null result. The memory source and mapper come from the subscription
 * package rather than the customersubscription one.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.customersubscription.datasource.RemoteCustomerSubscriptionDataSource;
import com.zendemex.androidapp.data.subscription.datasource.MemorySubscriptionDataSource;
import com.zendemex.androidapp.data.subscription.mapper.SubscriptionMapper;
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCustomerSubscriptionRepositoryFactory implements Provider<CustomerSubscriptionRepository> {
  private final RepositoryModule module;

  private final Provider<RemoteCustomerSubscriptionDataSource> remoteSourceProvider;

  private final Provider<MemorySubscriptionDataSource> memorySubscriptionDataSourceProvider;

  private final Provider<SubscriptionMapper> mapperProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public RepositoryModule_ProvideCustomerSubscriptionRepositoryFactory(RepositoryModule module,
      Provider<RemoteCustomerSubscriptionDataSource> remoteSourceProvider,
      Provider<MemorySubscriptionDataSource> memorySubscriptionDataSourceProvider,
      Provider<SubscriptionMapper> mapperProvider) {
    this.module = module;
    this.remoteSourceProvider = remoteSourceProvider;
    this.memorySubscriptionDataSourceProvider = memorySubscriptionDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CustomerSubscriptionRepository get() {
    // Left-to-right evaluation resolves the remote source first, then the memory source, then the
    // mapper. A provider that throws stops the rest.
    return provideCustomerSubscriptionRepository(module, remoteSourceProvider.get(), memorySubscriptionDataSourceProvider.get(), mapperProvider.get());
  }

  public static CustomerSubscriptionRepository provideCustomerSubscriptionRepository(
      RepositoryModule instance, RemoteCustomerSubscriptionDataSource remoteSource,
      MemorySubscriptionDataSource memorySubscriptionDataSource,
      SubscriptionMapper mapper) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerSubscriptionRepository(remoteSource, memorySubscriptionDataSource, mapper));
  }
}
