/*
 * Supplies a BundleRepository to a Dagger graph through
 * RepositoryModule.provideShippingBundleRepository, fed with a remote and an in-memory bundle data
 * source. The providers are resolved only inside get(), remote first and then memory. The static
 * helper calls the module and throws if it returns null.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.bundles.datasource.MemoryBundleDataSource;
import com.zendemex.androidapp.data.bundles.datasource.RemoteBundleDataSource;
import com.zendemex.androidapp.domain.repository.BundleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideShippingBundleRepositoryFactory implements Factory<BundleRepository> {
  private final RepositoryModule module;

  private final Provider<RemoteBundleDataSource> remoteDataSourceProvider;

  private final Provider<MemoryBundleDataSource> memoryDataSourceProvider;

  public RepositoryModule_ProvideShippingBundleRepositoryFactory(RepositoryModule module,
      Provider<RemoteBundleDataSource> remoteDataSourceProvider,
      Provider<MemoryBundleDataSource> memoryDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
  }

  @Override
  public BundleRepository get() {
    // Nothing is cached here: each call fetches both sources again and runs the module method
    // anew.
    return provideShippingBundleRepository(module, remoteDataSourceProvider.get(), memoryDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideShippingBundleRepositoryFactory create(
      RepositoryModule module, Provider<RemoteBundleDataSource> remoteDataSourceProvider,
      Provider<MemoryBundleDataSource> memoryDataSourceProvider) {
    return new RepositoryModule_ProvideShippingBundleRepositoryFactory(module, remoteDataSourceProvider, memoryDataSourceProvider);
  }

  /**
   * Usable directly when both bundle data sources are already available.
   */
  public static BundleRepository provideShippingBundleRepository(RepositoryModule instance,
      RemoteBundleDataSource remoteDataSource, MemoryBundleDataSource memoryDataSource) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideShippingBundleRepository(remoteDataSource, memoryDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
