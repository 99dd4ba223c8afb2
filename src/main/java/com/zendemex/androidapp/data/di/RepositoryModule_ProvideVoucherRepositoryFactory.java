package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.voucher.datasource.MemoryVoucherDataSource;
import com.zendemex.androidapp.data.voucher.datasource.RemoteVoucherDataSource;
import com.zendemex.androidapp.data.voucher.mapper.VoucherMapper;
import com.zendemex.domain.voucher.repository.VoucherRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for VoucherRepository. It uses memory and remote voucher sources plus
 * VoucherMapper.
 */
public final class RepositoryModule_ProvideVoucherRepositoryFactory implements Provider<VoucherRepository> {
    /**
     * The order is memory before remote, and it must match the module method. A null return
     * throws.
     */
    public static VoucherRepository provideVoucherRepository(RepositoryModule repositoryModule, MemoryVoucherDataSource memoryVoucherDataSource, RemoteVoucherDataSource remoteVoucherDataSource, VoucherMapper voucherMapper) {
        return Preconditions.checkNotNullFromProvides(repositoryModule.provideVoucherRepository(memoryVoucherDataSource, remoteVoucherDataSource, voucherMapper));
    }
}
