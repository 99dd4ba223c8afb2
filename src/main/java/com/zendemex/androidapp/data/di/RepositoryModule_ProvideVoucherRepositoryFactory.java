/*
 * Builds the VoucherRepository from an in-memory voucher source, a remote voucher source and a
 * VoucherMapper through RepositoryModule. get() resolves the three providers and forwards the
 * results through the static method, which performs the module call and its null check.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.voucher.datasource.MemoryVoucherDataSource;
import com.zendemex.androidapp.data.voucher.datasource.RemoteVoucherDataSource;
import com.zendemex.androidapp.data.voucher.mapper.VoucherMapper;
import com.zendemex.domain.voucher.repository.VoucherRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideVoucherRepositoryFactory implements Provider<VoucherRepository> {
    private final RepositoryModule module;

    private final Provider<MemoryVoucherDataSource> memoryVoucherDataSourceProvider;

    private final Provider<RemoteVoucherDataSource> remoteVoucherDataSourceProvider;

    private final Provider<VoucherMapper> voucherMapperProvider;

    public RepositoryModule_ProvideVoucherRepositoryFactory(RepositoryModule module, Provider<MemoryVoucherDataSource> memoryVoucherDataSourceProvider, Provider<RemoteVoucherDataSource> remoteVoucherDataSourceProvider, Provider<VoucherMapper> voucherMapperProvider) {
        this.module = module;
        this.memoryVoucherDataSourceProvider = memoryVoucherDataSourceProvider;
        this.remoteVoucherDataSourceProvider = remoteVoucherDataSourceProvider;
        this.voucherMapperProvider = voucherMapperProvider;
    }

    @Override
    public VoucherRepository get() {
        // The order is memory, remote, mapper; each call runs all three lookups and the module
        // method again, since nothing is cached here.
        return provideVoucherRepository(module, memoryVoucherDataSourceProvider.get(), remoteVoucherDataSourceProvider.get(), voucherMapperProvider.get());
    }

    public static VoucherRepository provideVoucherRepository(RepositoryModule repositoryModule, MemoryVoucherDataSource memoryVoucherDataSource, RemoteVoucherDataSource remoteVoucherDataSource, VoucherMapper voucherMapper) {
        // Callers holding ready instances can use this directly; a null from the module becomes a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(repositoryModule.provideVoucherRepository(memoryVoucherDataSource, remoteVoucherDataSource, voucherMapper));
    }
}
