/*
 * Builds a SubscriberPreferencesRepository by calling provideSubscriberPreferencesRepository on
 * the stored RepositoryModule. It passes in a RemoteSubscriberPreferencesDataSource and a
 * DefaultSubscriberPreferencesMapper, both taken from providers. The factory only wires these
 * together; how the repository behaves is decided by the module method and the objects it
 * receives.
 */
package com.zendemex.data.subscriberpreference.di;

import com.zendemex.data.subscriberpreference.datasource.RemoteSubscriberPreferencesDataSource;
import com.zendemex.data.subscriberpreference.mapper.DefaultSubscriberPreferencesMapper;
import com.zendemex.domain.subscriberpreference.SubscriberPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSubscriberPreferencesRepositoryFactory implements Factory<SubscriberPreferencesRepository> {
  private final RepositoryModule module;

  /**
   * Supplies the remote data source; asked once per get.
   */
  private final Provider<RemoteSubscriberPreferencesDataSource> dataSourceProvider;

  /**
   * Supplies the mapper; also asked once per get.
   */
  private final Provider<DefaultSubscriberPreferencesMapper> mapperProvider;

  public RepositoryModule_ProvideSubscriberPreferencesRepositoryFactory(RepositoryModule module, Provider<RemoteSubscriberPreferencesDataSource> dataSourceProvider, Provider<DefaultSubscriberPreferencesMapper> mapperProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SubscriberPreferencesRepository get() {
    // Java evaluates arguments left to right, so the data source is fetched before the mapper; if
    // both providers create objects, that is their creation order.
    return provideSubscriberPreferencesRepository(module, dataSourceProvider.get(), mapperProvider.get());
  }

  public static RepositoryModule_ProvideSubscriberPreferencesRepositoryFactory create(RepositoryModule module, Provider<RemoteSubscriberPreferencesDataSource> dataSourceProvider, Provider<DefaultSubscriberPreferencesMapper> mapperProvider) {
    return new RepositoryModule_ProvideSubscriberPreferencesRepositoryFactory(module, dataSourceProvider, mapperProvider);
  }

  public static SubscriberPreferencesRepository provideSubscriberPreferencesRepository(
      RepositoryModule instance, RemoteSubscriberPreferencesDataSource dataSource,
      DefaultSubscriberPreferencesMapper mapper) {
    // A null repository from the module surfaces here as a NullPointerException, not later where
    // the repository is used.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriberPreferencesRepository(dataSource, mapper));
  }
}
