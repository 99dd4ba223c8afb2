package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.seasonal.voucher.datasource.memory.MemorySeasonalVoucherDataSource;
import com.zendemex.domain.seasonal.SeasonalVoucherRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for SeasonalVoucherRepository. Its only input is an in-memory source, with no
 * remote or disk counterpart.
 */
public final class RepositoryModule_ProvideSeasonalVoucherRepositoryFactory implements Provider<SeasonalVoucherRepository> {
    /**
     * Forwards the memory source. A null module result throws.
     */
    public static SeasonalVoucherRepository provideSeasonalVoucherRepository(RepositoryModule repositoryModule, MemorySeasonalVoucherDataSource memorySeasonalVoucherDataSource) {
        return Preconditions.checkNotNullFromProvides(repositoryModule.provideSeasonalVoucherRepository(memorySeasonalVoucherDataSource));
    }
}
