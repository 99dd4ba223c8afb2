package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.customersubscription.datasource.RemoteCustomerSubscriptionDataSource;
import com.zendemex.androidapp.data.subscription.datasource.MemorySubscriptionDataSource;
import com.zendemex.androidapp.data.subscription.mapper.SubscriptionMapper;
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCustomerSubscriptionRepositoryFactory implements Provider<CustomerSubscriptionRepository> {
  /**
   * Pairs the remote customer subscription source with the memory source from the subscription
   * package and the SubscriptionMapper.
   */
  public static CustomerSubscriptionRepository provideCustomerSubscriptionRepository(
      RepositoryModule instance, RemoteCustomerSubscriptionDataSource remoteSource,
      MemorySubscriptionDataSource memorySubscriptionDataSource,
      SubscriptionMapper mapper) {
    // Argument order follows the module signature of remote, memory, then mapper. A null result
    // throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerSubscriptionRepository(remoteSource, memorySubscriptionDataSource, mapper));
  }
}
