/*
 * Builds a MenuRepository from five collaborators: a RemoteMenuDataSource, a MemoryMenuDataSource,
 * a RemoteMenuDataSourceOld, a MenuDomainMapper and a SelectionRawMapper. get() resolves every
 * provider and passes the values, with the RepositoryModule, to the static helper. The helper
 * calls the module and rejects a null result. Nothing is cached, so each get() resolves all five
 * providers again.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.menu.SelectionRawMapper;
import com.zendemex.androidapp.data.menu.datasource.MemoryMenuDataSource;
import com.zendemex.androidapp.data.menu.datasource.RemoteMenuDataSource;
import com.zendemex.androidapp.data.menu.datasource.RemoteMenuDataSourceOld;
import com.zendemex.androidapp.data.menu.mapper.MenuDomainMapper;
import com.zendemex.domain.menu.repository.MenuRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMenuRepositoryFactory implements Provider<MenuRepository> {
  private final RepositoryModule module;

  private final Provider<RemoteMenuDataSource> remoteMenuDataSourceProvider;

  private final Provider<MemoryMenuDataSource> memoryMenuDataSourceProvider;

  /**
   * A separate remote source type from RemoteMenuDataSource; both are handed to the module side by
   * side.
   */
  private final Provider<RemoteMenuDataSourceOld> remoteMenuDataSourceOldProvider;

  private final Provider<MenuDomainMapper> menuDomainMapperProvider;

  private final Provider<SelectionRawMapper> selectionRawMapperProvider;

  /**
   * Only stores the providers; no dependency is created until get().
   */
  public RepositoryModule_ProvideMenuRepositoryFactory(RepositoryModule module, Provider<RemoteMenuDataSource> remoteMenuDataSourceProvider, Provider<MemoryMenuDataSource> memoryMenuDataSourceProvider, Provider<RemoteMenuDataSourceOld> remoteMenuDataSourceOldProvider, Provider<MenuDomainMapper> menuDomainMapperProvider, Provider<SelectionRawMapper> selectionRawMapperProvider) {
    this.module = module;
    this.remoteMenuDataSourceProvider = remoteMenuDataSourceProvider;
    this.memoryMenuDataSourceProvider = memoryMenuDataSourceProvider;
    this.remoteMenuDataSourceOldProvider = remoteMenuDataSourceOldProvider;
    this.menuDomainMapperProvider = menuDomainMapperProvider;
    this.selectionRawMapperProvider = selectionRawMapperProvider;
  }

  @Override
  public MenuRepository get() {
    // Arguments are evaluated left to right: remote, memory, RemoteMenuDataSourceOld,
    // MenuDomainMapper, then SelectionRawMapper. A provider that throws stops the ones after it.
    return provideMenuRepository(module, remoteMenuDataSourceProvider.get(), memoryMenuDataSourceProvider.get(), remoteMenuDataSourceOldProvider.get(), menuDomainMapperProvider.get(), selectionRawMapperProvider.get());
  }

  /**
   * Each parameter has a distinct type, so any mismatch with the module method's order fails to
   * compile.
   */
  public static MenuRepository provideMenuRepository(RepositoryModule instance,
      RemoteMenuDataSource remoteMenuDataSource, MemoryMenuDataSource memoryMenuDataSource,
      RemoteMenuDataSourceOld remoteMenuDataSourceOld, MenuDomainMapper menuDomainMapper,
      SelectionRawMapper selectionRawMapper) {
    // Throws NullPointerException if the module method returns null, so consumers never receive a
    // null MenuRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuRepository(remoteMenuDataSource, memoryMenuDataSource, remoteMenuDataSourceOld, menuDomainMapper, selectionRawMapper));
  }
}
