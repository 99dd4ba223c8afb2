/*
 * Gives the dependency graph a MenuSortingTypeRepository that RepositoryModule builds from a
 * DiskMessageDataSource, the same disk data source type the message repository factory uses. get()
 * resolves that data source and goes through the static provideMenuSortingTypeRepository, which
 * throws when the module returns null.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.message.datasource.DiskMessageDataSource;
import com.zendemex.domain.menu.repository.MenuSortingTypeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMenuSortingTypeRepositoryFactory implements Factory<MenuSortingTypeRepository> {
  private final RepositoryModule module;

  private final Provider<DiskMessageDataSource> diskDataSourceProvider;

  public RepositoryModule_ProvideMenuSortingTypeRepositoryFactory(RepositoryModule module,
      Provider<DiskMessageDataSource> diskDataSourceProvider) {
    this.module = module;
    this.diskDataSourceProvider = diskDataSourceProvider;
  }

  @Override
  public MenuSortingTypeRepository get() {
    // The disk data source is fetched anew on each call, so whether it is shared with other
    // repositories depends on that provider's scope.
    return provideMenuSortingTypeRepository(module, diskDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideMenuSortingTypeRepositoryFactory create(
      RepositoryModule module, Provider<DiskMessageDataSource> diskDataSourceProvider) {
    return new RepositoryModule_ProvideMenuSortingTypeRepositoryFactory(module, diskDataSourceProvider);
  }

  public static MenuSortingTypeRepository provideMenuSortingTypeRepository(RepositoryModule instance,
      DiskMessageDataSource diskDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideMenuSortingTypeRepository(diskDataSource));
  }
}
