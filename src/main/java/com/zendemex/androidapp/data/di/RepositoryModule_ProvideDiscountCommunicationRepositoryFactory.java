/*
 * Builds a DiscountCommunicationRepository from a remote data source, an in-memory data source and
 * a DiscountCampaignMapper. get() resolves the three providers and passes the values, with the
 * RepositoryModule, to the static helper. The helper calls the module and rejects a null result.
 * Each get() repeats the whole chain, since nothing is cached here.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.discountcampaign.datasource.MemoryDiscountCommunicationDataSource;
import com.zendemex.androidapp.data.discountcampaign.datasource.RemoteDiscountCommunicationDataSource;
import com.zendemex.androidapp.data.discountcampaign.mapper.DiscountCampaignMapper;
import com.zendemex.domain.voucher.repository.DiscountCommunicationRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDiscountCommunicationRepositoryFactory implements Provider<DiscountCommunicationRepository> {
  private final RepositoryModule module;

  private final Provider<RemoteDiscountCommunicationDataSource> remoteSourceProvider;

  private final Provider<MemoryDiscountCommunicationDataSource> memorySourceProvider;

  private final Provider<DiscountCampaignMapper> mapperProvider;

  /**
   * Only keeps the providers; no dependency is created until get().
   */
  public RepositoryModule_ProvideDiscountCommunicationRepositoryFactory(RepositoryModule module,
      Provider<RemoteDiscountCommunicationDataSource> remoteSourceProvider,
      Provider<MemoryDiscountCommunicationDataSource> memorySourceProvider,
      Provider<DiscountCampaignMapper> mapperProvider) {
    this.module = module;
    this.remoteSourceProvider = remoteSourceProvider;
    this.memorySourceProvider = memorySourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DiscountCommunicationRepository get() {
    // Arguments are evaluated left to right, so the remote source is resolved first, then the
    // memory source, then the mapper.
    return provideDiscountCommunicationRepository(module, remoteSourceProvider.get(), memorySourceProvider.get(), mapperProvider.get());
  }
  public static DiscountCommunicationRepository provideDiscountCommunicationRepository(
      RepositoryModule instance, RemoteDiscountCommunicationDataSource remoteSource,
      MemoryDiscountCommunicationDataSource memorySource, DiscountCampaignMapper mapper) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDiscountCommunicationRepository(remoteSource, memorySource, mapper));
  }
}
