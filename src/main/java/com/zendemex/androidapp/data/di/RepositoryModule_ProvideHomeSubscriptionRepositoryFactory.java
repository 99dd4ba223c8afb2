/*
 * Supplies a HomeSubscriptionRepository to a Dagger graph by giving a remote and an in-memory
 * subscription data source to RepositoryModule.provideHomeSubscriptionRepository. The two
 * providers are kept unresolved until get(), which fetches the remote source first and the memory
 * source second. It then calls the static helper, which invokes the module and throws if the
 * module returns null.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.subscription.datasource.MemorySubscriptionDataSource;
import com.zendemex.androidapp.data.subscription.datasource.RemoteSubscriptionDataSource;
import com.zendemex.androidapp.domain.repository.HomeSubscriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideHomeSubscriptionRepositoryFactory implements Factory<HomeSubscriptionRepository> {
  private final RepositoryModule module;

  private final Provider<RemoteSubscriptionDataSource> remoteDataSourceProvider;

  private final Provider<MemorySubscriptionDataSource> memoryDataSourceProvider;

  public RepositoryModule_ProvideHomeSubscriptionRepositoryFactory(RepositoryModule module,
      Provider<RemoteSubscriptionDataSource> remoteDataSourceProvider,
      Provider<MemorySubscriptionDataSource> memoryDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
  }

  @Override
  public HomeSubscriptionRepository get() {
    // Both sources are fetched and the module is called again on every call, because the factory
    // holds no instance.
    return provideHomeSubscriptionRepository(module, remoteDataSourceProvider.get(), memoryDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideHomeSubscriptionRepositoryFactory create(
      RepositoryModule module,
      Provider<RemoteSubscriptionDataSource> remoteDataSourceProvider,
      Provider<MemorySubscriptionDataSource> memoryDataSourceProvider) {
    return new RepositoryModule_ProvideHomeSubscriptionRepositoryFactory(module, remoteDataSourceProvider, memoryDataSourceProvider);
  }

  /**
   * Builds the repository straight from existing data sources without providers.
   */
  public static HomeSubscriptionRepository provideHomeSubscriptionRepository(
      RepositoryModule instance, RemoteSubscriptionDataSource remoteDataSource,
      MemorySubscriptionDataSource memoryDataSource) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHomeSubscriptionRepository(remoteDataSource, memoryDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
