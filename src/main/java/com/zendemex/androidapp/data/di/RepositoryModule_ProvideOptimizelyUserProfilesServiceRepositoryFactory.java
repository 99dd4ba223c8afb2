/*
 * Supplies an OptimizelyUserProfileServiceRepository to a Dagger graph from remote and disk
 * user-profile data sources plus a Gson instance, delegating construction to RepositoryModule. The
 * constructor and create store only the module and three providers. get() resolves them in the
 * order remote, disk, then Gson, and passes them through the static helper, which calls the module
 * and rejects a null result.
 */
package com.zendemex.androidapp.data.di;

import com.google.gson.Gson;
import com.zendemex.androidapp.data.optimizelyuserprofile.OptimizelyUserProfileServiceRepository;
import com.zendemex.androidapp.data.optimizelyuserprofile.datasource.DiskOptimizelyUserProfileServiceDataSource;
import com.zendemex.androidapp.data.optimizelyuserprofile.datasource.RemoteOptimizelyUserProfileServiceDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideOptimizelyUserProfilesServiceRepositoryFactory implements Factory<OptimizelyUserProfileServiceRepository> {
  private final RepositoryModule module;

  private final Provider<RemoteOptimizelyUserProfileServiceDataSource> remoteDataSourceProvider;

  private final Provider<DiskOptimizelyUserProfileServiceDataSource> diskDataSourceProvider;

  /**
   * The repository gets the Gson bound in the graph, because this factory does not create one of
   * its own.
   */
  private final Provider<Gson> gsonProvider;

  public RepositoryModule_ProvideOptimizelyUserProfilesServiceRepositoryFactory(
      RepositoryModule module,
      Provider<RemoteOptimizelyUserProfileServiceDataSource> remoteDataSourceProvider,
      Provider<DiskOptimizelyUserProfileServiceDataSource> diskDataSourceProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.diskDataSourceProvider = diskDataSourceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OptimizelyUserProfileServiceRepository get() {
    // If a provider throws, the later ones are not resolved and the module is not reached. No
    // instance is kept, so each call builds through the module again.
    return provideOptimizelyUserProfilesServiceRepository(module, remoteDataSourceProvider.get(), diskDataSourceProvider.get(), gsonProvider.get());
  }

  public static RepositoryModule_ProvideOptimizelyUserProfilesServiceRepositoryFactory create(
      RepositoryModule module,
      Provider<RemoteOptimizelyUserProfileServiceDataSource> remoteDataSourceProvider,
      Provider<DiskOptimizelyUserProfileServiceDataSource> diskDataSourceProvider,
      Provider<Gson> gsonProvider) {
    return new RepositoryModule_ProvideOptimizelyUserProfilesServiceRepositoryFactory(module, remoteDataSourceProvider, diskDataSourceProvider, gsonProvider);
  }

  /**
   * Lets callers that already have both data sources and a Gson get the repository without
   * providers.
   */
  public static OptimizelyUserProfileServiceRepository provideOptimizelyUserProfilesServiceRepository(
      RepositoryModule instance, RemoteOptimizelyUserProfileServiceDataSource remoteDataSource,
      DiskOptimizelyUserProfileServiceDataSource diskDataSource, Gson gson) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideOptimizelyUserProfilesServiceRepository(remoteDataSource, diskDataSource, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
