/*
 * Produces the SettingsRepository for injection from four inputs: a remote and a disk settings
 * data source, a delivery option info mapper and a region mapper. get() resolves each Provider and
 * passes the values, in a fixed order, through the static provideSettingsRepository to
 * RepositoryModule. That static method also serves callers that hold the instances directly.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.deliverydatesoptions.mapper.DeliveryOptionInfoMapper;
import com.zendemex.androidapp.data.settings.datasource.DiskSettingsDataSource;
import com.zendemex.androidapp.data.settings.datasource.RemoteSettingsDataSource;
import com.zendemex.androidapp.data.subscription.mapper.RegionMapper;
import com.zendemex.domain.settings.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final RepositoryModule module;

  /**
   * The four Providers are held unresolved until get(), so the cost of building the data sources
   * and mappers is paid only when a repository is requested.
   */
  private final Provider<RemoteSettingsDataSource> remoteDataSourceProvider;

  private final Provider<DiskSettingsDataSource> diskSettingsDataSourceProvider;

  private final Provider<DeliveryOptionInfoMapper> deliveryOptionInfoMapperProvider;

  private final Provider<RegionMapper> regionMapperProvider;

  public RepositoryModule_ProvideSettingsRepositoryFactory(RepositoryModule module,
      Provider<RemoteSettingsDataSource> remoteDataSourceProvider,
      Provider<DiskSettingsDataSource> diskSettingsDataSourceProvider,
      Provider<DeliveryOptionInfoMapper> deliveryOptionInfoMapperProvider,
      Provider<RegionMapper> regionMapperProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.diskSettingsDataSourceProvider = diskSettingsDataSourceProvider;
    this.deliveryOptionInfoMapperProvider = deliveryOptionInfoMapperProvider;
    this.regionMapperProvider = regionMapperProvider;
  }

  @Override
  public SettingsRepository get() {
    // Providers are evaluated left to right, so the remote source is resolved before the disk
    // source and mappers. A failure in an earlier Provider stops the later ones from being
    // invoked.
    return provideSettingsRepository(module, remoteDataSourceProvider.get(), diskSettingsDataSourceProvider.get(), deliveryOptionInfoMapperProvider.get(), regionMapperProvider.get());
  }

  public static RepositoryModule_ProvideSettingsRepositoryFactory create(RepositoryModule module,
      Provider<RemoteSettingsDataSource> remoteDataSourceProvider,
      Provider<DiskSettingsDataSource> diskSettingsDataSourceProvider,
      Provider<DeliveryOptionInfoMapper> deliveryOptionInfoMapperProvider,
      Provider<RegionMapper> regionMapperProvider) {
    return new RepositoryModule_ProvideSettingsRepositoryFactory(module, remoteDataSourceProvider, diskSettingsDataSourceProvider, deliveryOptionInfoMapperProvider, regionMapperProvider);
  }

  /**
   * The parameter order (remote source, disk source, delivery option mapper, region mapper) must
   * match the module method's order.
   */
  public static SettingsRepository provideSettingsRepository(RepositoryModule instance,
      RemoteSettingsDataSource remoteDataSource, DiskSettingsDataSource diskSettingsDataSource,
      DeliveryOptionInfoMapper deliveryOptionInfoMapper, RegionMapper regionMapper) {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository(remoteDataSource, diskSettingsDataSource, deliveryOptionInfoMapper, regionMapper));
  }
}
