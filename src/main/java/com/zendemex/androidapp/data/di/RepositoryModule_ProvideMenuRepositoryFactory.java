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
  /**
   * MenuRepository receives both RemoteMenuDataSource and RemoteMenuDataSourceOld, along with a
   * memory source and two mappers.
   */
  public static MenuRepository provideMenuRepository(RepositoryModule instance,
      RemoteMenuDataSource remoteMenuDataSource, MemoryMenuDataSource memoryMenuDataSource,
      RemoteMenuDataSourceOld remoteMenuDataSourceOld, MenuDomainMapper menuDomainMapper,
      SelectionRawMapper selectionRawMapper) {
    // Arguments follow the module's order. The two remote sources are distinct types, so swapping
    // them fails to compile. A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuRepository(remoteMenuDataSource, memoryMenuDataSource, remoteMenuDataSourceOld, menuDomainMapper, selectionRawMapper));
  }
}
