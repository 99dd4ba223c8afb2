/*
 * Builds the MessageRepository from two sources, a MemoryMessageDataSource and a
 * DiskMessageDataSource, by handing both to RepositoryModule. get() resolves memory first, then
 * disk, matching the module method's parameter order. It then calls the static
 * provideMessageRepository, which turns a null module result into a NullPointerException. The
 * constructor and create() only hold the providers, so no data source is obtained until get()
 * runs.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.message.datasource.DiskMessageDataSource;
import com.zendemex.androidapp.data.message.datasource.MemoryMessageDataSource;
import com.zendemex.domain.message.MessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMessageRepositoryFactory implements Factory<MessageRepository> {
  private final RepositoryModule module;

  private final Provider<MemoryMessageDataSource> memoryDataSourceProvider;

  /**
   * This is the same DiskMessageDataSource type that the menu sorting repository factory receives.
   */
  private final Provider<DiskMessageDataSource> diskDataSourceProvider;

  public RepositoryModule_ProvideMessageRepositoryFactory(RepositoryModule module,
      Provider<MemoryMessageDataSource> memoryDataSourceProvider,
      Provider<DiskMessageDataSource> diskDataSourceProvider) {
    this.module = module;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.diskDataSourceProvider = diskDataSourceProvider;
  }

  @Override
  public MessageRepository get() {
    return provideMessageRepository(module, memoryDataSourceProvider.get(), diskDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideMessageRepositoryFactory create(
      RepositoryModule module, Provider<MemoryMessageDataSource> memoryDataSourceProvider,
      Provider<DiskMessageDataSource> diskDataSourceProvider) {
    // Passes its arguments straight to the constructor, with no checks on the providers.
    return new RepositoryModule_ProvideMessageRepositoryFactory(module, memoryDataSourceProvider, diskDataSourceProvider);
  }

  public static MessageRepository provideMessageRepository(RepositoryModule instance,
      MemoryMessageDataSource memoryDataSource, DiskMessageDataSource diskDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageRepository(memoryDataSource, diskDataSource));
  }
}
