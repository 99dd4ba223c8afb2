/*
 * Produces the MenuBffRepository for Dagger from a RemoteMenuBffDataSource and a
 * MemoryMenuBffDataSource, taken from their providers. Both go to RepositoryModule's
 * provideMenuBffRepository. The two data source factories implement Factory, which extends
 * Provider, so they can fill these provider slots.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.bff.datasource.MemoryMenuBffDataSource;
import com.zendemex.androidapp.data.bff.datasource.RemoteMenuBffDataSource;
import com.zendemex.androidapp.domain.repository.MenuBffRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMenuBffRepositoryFactory implements Factory<MenuBffRepository> {
  private final RepositoryModule module;

  private final Provider<RemoteMenuBffDataSource> remoteDateSourceProvider;

  private final Provider<MemoryMenuBffDataSource> memoryDataSourceProvider;

  public RepositoryModule_ProvideMenuBffRepositoryFactory(RepositoryModule module,
      Provider<RemoteMenuBffDataSource> remoteDateSourceProvider,
      Provider<MemoryMenuBffDataSource> memoryDataSourceProvider) {
    // The constructor only stores the module and the providers; nothing is resolved until get is
    // called.
    this.module = module;
    this.remoteDateSourceProvider = remoteDateSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
  }

  @Override
  public MenuBffRepository get() {
    // The remote source is fetched before the memory source, matching the module method's
    // parameter order. Both providers are asked on each call.
    return provideMenuBffRepository(module, remoteDateSourceProvider.get(), memoryDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideMenuBffRepositoryFactory create(RepositoryModule module,
      Provider<RemoteMenuBffDataSource> remoteDateSourceProvider,
      Provider<MemoryMenuBffDataSource> memoryDataSourceProvider) {
    return new RepositoryModule_ProvideMenuBffRepositoryFactory(module, remoteDateSourceProvider, memoryDataSourceProvider);
  }

  public static MenuBffRepository provideMenuBffRepository(RepositoryModule instance,
      RemoteMenuBffDataSource remoteDataSource, MemoryMenuBffDataSource memoryDataSource) {
    // A null result from the module method becomes a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.provideMenuBffRepository(remoteDataSource, memoryDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
