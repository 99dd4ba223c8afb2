/*
 * Builds an AdditionalVoucherRepository from an in-memory data source, a remote data source and a
 * mapper. get() resolves each of the three from its own provider. It then passes them with the
 * RepositoryModule to the static helper. The helper calls the module's method and rejects a null
 * result. Nothing is cached in the factory, so repeated get() calls repeat the whole chain.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.voucher.datasource.MemoryAdditionalVoucherDataSource;
import com.zendemex.androidapp.data.voucher.datasource.RemoteAdditionalVoucherDataSource;
import com.zendemex.androidapp.data.voucher.mapper.AdditionalVoucherMapper;
import com.zendemex.domain.voucher.repository.AdditionalVoucherRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAdditionalVoucherRepositoryFactory implements Provider<AdditionalVoucherRepository> {
  private final RepositoryModule module;

  /**
   * Resolved first in get(); its type is the in-memory source, as opposed to the remote one below.
   */
  private final Provider<MemoryAdditionalVoucherDataSource> memoryDataSourceProvider;

  private final Provider<RemoteAdditionalVoucherDataSource> additionalVoucherDataSourceProvider;

  private final Provider<AdditionalVoucherMapper> voucherMapperProvider;

  /**
   * Only stores the providers; none is asked for a value until get() runs.
   */
  public RepositoryModule_ProvideAdditionalVoucherRepositoryFactory(RepositoryModule module, Provider<MemoryAdditionalVoucherDataSource> memoryDataSourceProvider, Provider<RemoteAdditionalVoucherDataSource> additionalVoucherDataSourceProvider, Provider<AdditionalVoucherMapper> voucherMapperProvider) {
    this.module = module;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.additionalVoucherDataSourceProvider = additionalVoucherDataSourceProvider;
    this.voucherMapperProvider = voucherMapperProvider;
  }

  @Override
  public AdditionalVoucherRepository get() {
    // Java evaluates arguments left to right, so the memory source is resolved before the remote
    // source and then the mapper. If one provider throws, the later ones are never asked.
    return provideAdditionalVoucherRepository(module, memoryDataSourceProvider.get(), additionalVoucherDataSourceProvider.get(), voucherMapperProvider.get());
  }

  public static AdditionalVoucherRepository provideAdditionalVoucherRepository(
      RepositoryModule instance, MemoryAdditionalVoucherDataSource memoryDataSource,
      RemoteAdditionalVoucherDataSource additionalVoucherDataSource,
      AdditionalVoucherMapper voucherMapper) {
    // Arguments go to the module in the order memory source, remote source, mapper. A null return
    // from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionalVoucherRepository(memoryDataSource, additionalVoucherDataSource, voucherMapper));
  }
}
