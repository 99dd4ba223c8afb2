/*
 * Produces the PastMenuRepository by handing a RemoteMenuDataSourceOld and a PastMenuMapper to
 * RepositoryModule. get() resolves both dependencies and routes them through the static method,
 * which performs the module call and the null check.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.menu.datasource.RemoteMenuDataSourceOld;
import com.zendemex.androidapp.data.menu.mapper.PastMenuMapper;
import com.zendemex.domain.deprecated.PastMenuRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePastMenuRepositoryFactory implements Provider<PastMenuRepository> {
    private final RepositoryModule module;

    private final Provider<RemoteMenuDataSourceOld> remoteMenuDataSourceOldProvider;

    private final Provider<PastMenuMapper> pastMenuMapperProvider;

    public RepositoryModule_ProvidePastMenuRepositoryFactory(RepositoryModule module, Provider<RemoteMenuDataSourceOld> remoteMenuDataSourceOldProvider, Provider<PastMenuMapper> pastMenuMapperProvider) {
        this.module = module;
        this.remoteMenuDataSourceOldProvider = remoteMenuDataSourceOldProvider;
        this.pastMenuMapperProvider = pastMenuMapperProvider;
    }

    @Override
    public PastMenuRepository get() {
        // Both providers are queried again on each call, the data source before the mapper, so
        // this factory never reuses a prior result.
        return providePastMenuRepository(module, remoteMenuDataSourceOldProvider.get(), pastMenuMapperProvider.get());
    }

    public static PastMenuRepository providePastMenuRepository(RepositoryModule repositoryModule, RemoteMenuDataSourceOld remoteMenuDataSourceOld, PastMenuMapper pastMenuMapper) {
        // A null from the module raises NullPointerException here instead of being passed on.
        return Preconditions.checkNotNullFromProvides(repositoryModule.providePastMenuRepository(remoteMenuDataSourceOld, pastMenuMapper));
    }
}
