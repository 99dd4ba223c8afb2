/*
 * Supplies the SeasonalVoucherRepository from a single in-memory seasonal voucher source. get()
 * resolves that source and passes it through the static method, which asks RepositoryModule for
 * the repository and refuses a null result.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.seasonal.voucher.datasource.memory.MemorySeasonalVoucherDataSource;
import com.zendemex.domain.seasonal.SeasonalVoucherRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSeasonalVoucherRepositoryFactory implements Provider<SeasonalVoucherRepository> {
    private final RepositoryModule module;

    private final Provider<MemorySeasonalVoucherDataSource> memorySeasonalVoucherDataSourceProvider;

    public RepositoryModule_ProvideSeasonalVoucherRepositoryFactory(RepositoryModule module, Provider<MemorySeasonalVoucherDataSource> memorySeasonalVoucherDataSourceProvider) {
        this.module = module;
        this.memorySeasonalVoucherDataSourceProvider = memorySeasonalVoucherDataSourceProvider;
    }

    @Override
    public SeasonalVoucherRepository get() {
        // The memory source provider is asked on every call; this class stores no repository.
        return provideSeasonalVoucherRepository(module, memorySeasonalVoucherDataSourceProvider.get());
    }

    public static SeasonalVoucherRepository provideSeasonalVoucherRepository(RepositoryModule repositoryModule, MemorySeasonalVoucherDataSource memorySeasonalVoucherDataSource) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(repositoryModule.provideSeasonalVoucherRepository(memorySeasonalVoucherDataSource));
    }
}
