/*
 * Builds the ReactivationVoucherRepository from an in-memory voucher source, a disk voucher source
 * and a ReactivationVoucherMapper. Unlike the other factories here, it implements
 * dagger.internal.Factory, which extends Provider, so it still fits anywhere a Provider is
 * expected. get() resolves the three inputs and sends them through the static method, which calls
 * RepositoryModule and checks the result for null. create() is a static alternative to the public
 * constructor.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.reactivationvoucher.datasource.DiskReactivationVoucherDataSource;
import com.zendemex.androidapp.data.reactivationvoucher.datasource.MemoryReactivationVoucherDataSource;
import com.zendemex.androidapp.data.reactivationvoucher.datasource.mapper.ReactivationVoucherMapper;
import com.zendemex.domain.reactivationvoucher.ReactivationVoucherRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideReactivationVoucherRepositoryFactory implements Factory<ReactivationVoucherRepository> {
    private final RepositoryModule module;

    private final Provider<MemoryReactivationVoucherDataSource> memoryReactivationVoucherDataSourceProvider;

    private final Provider<DiskReactivationVoucherDataSource> diskReactivationVoucherDataSourceProvider;

    /**
     * Mapper passed to the module together with both voucher sources; the factory never calls it
     * directly.
     */
    private final Provider<ReactivationVoucherMapper> reactivationVoucherMapperProvider;

    public RepositoryModule_ProvideReactivationVoucherRepositoryFactory(RepositoryModule module, Provider<MemoryReactivationVoucherDataSource> memoryReactivationVoucherDataSourceProvider, Provider<DiskReactivationVoucherDataSource> diskReactivationVoucherDataSourceProvider, Provider<ReactivationVoucherMapper> reactivationVoucherMapperProvider) {
        this.module = module;
        this.memoryReactivationVoucherDataSourceProvider = memoryReactivationVoucherDataSourceProvider;
        this.diskReactivationVoucherDataSourceProvider = diskReactivationVoucherDataSourceProvider;
        this.reactivationVoucherMapperProvider = reactivationVoucherMapperProvider;
    }

    @Override
    public ReactivationVoucherRepository get() {
        // Resolution order is memory, disk, mapper; every call asks all three providers again and
        // reruns the module method.
        return provideReactivationVoucherRepository(module, memoryReactivationVoucherDataSourceProvider.get(), diskReactivationVoucherDataSourceProvider.get(), reactivationVoucherMapperProvider.get());
    }

    /**
     * Returns a new factory on each call and does nothing beyond the public constructor.
     */
    public static RepositoryModule_ProvideReactivationVoucherRepositoryFactory create(RepositoryModule module, Provider<MemoryReactivationVoucherDataSource> memoryReactivationVoucherDataSourceProvider, Provider<DiskReactivationVoucherDataSource> diskReactivationVoucherDataSourceProvider, Provider<ReactivationVoucherMapper> reactivationVoucherMapperProvider) {
        return new RepositoryModule_ProvideReactivationVoucherRepositoryFactory(module, memoryReactivationVoucherDataSourceProvider, diskReactivationVoucherDataSourceProvider, reactivationVoucherMapperProvider);
    }

    public static ReactivationVoucherRepository provideReactivationVoucherRepository(RepositoryModule repositoryModule, MemoryReactivationVoucherDataSource memoryReactivationVoucherDataSource, DiskReactivationVoucherDataSource diskReactivationVoucherDataSource, ReactivationVoucherMapper reactivationVoucherMapper) {
        // A null from the module turns into a NullPointerException; otherwise the module's
        // repository is returned.
        return Preconditions.checkNotNullFromProvides(repositoryModule.provideReactivationVoucherRepository(memoryReactivationVoucherDataSource, diskReactivationVoucherDataSource, reactivationVoucherMapper));
    }
}
