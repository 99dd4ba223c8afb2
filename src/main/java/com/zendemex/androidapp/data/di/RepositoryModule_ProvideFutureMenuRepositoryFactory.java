package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.menu.datasource.RemoteMenuDataSource;
import com.zendemex.androidapp.data.menu.mapper.FutureMenuDomainMapper;
import com.zendemex.core.reactivationfuturemenu.data.FutureMenuRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFutureMenuRepositoryFactory implements Provider<FutureMenuRepository> {
  /**
   * FutureMenuRepository uses RemoteMenuDataSource, the same remote type MenuRepository receives,
   * with its own mapper.
   */
  public static FutureMenuRepository provideFutureMenuRepository(RepositoryModule instance,
      RemoteMenuDataSource remoteMenuDataSource, FutureMenuDomainMapper futureMenuDomainMapper) {
    // A null repository throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFutureMenuRepository(remoteMenuDataSource, futureMenuDomainMapper));
  }
}
