/*
 * Supplies a FAQRepository by passing a RemoteFAQDataSource and a FAQMapper to
 * HelloFriendsFAQModule.provideFAQRepository on the module instance this factory holds. Each
 * dependency is taken from its own provider. get() and the static helper follow one path, and the
 * helper rejects a null result.
 */
package com.zendemex.features.faqdetails.di;

import com.zendemex.features.faqdetails.data.datasource.RemoteFAQDataSource;
import com.zendemex.features.faqdetails.data.mapper.FAQMapper;
import com.zendemex.features.faqdetails.domain.FAQRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelloFriendsFAQModule_ProvideFAQRepositoryFactory implements Factory<FAQRepository> {
  /**
   * This is the module instance whose provideFAQRepository method builds the repository. It is
   * fixed when the factory is constructed.
   */
  private final HelloFriendsFAQModule module;

  private final Provider<RemoteFAQDataSource> remoteFAQDataSourceProvider;

  private final Provider<FAQMapper> faqMapperProvider;

  public HelloFriendsFAQModule_ProvideFAQRepositoryFactory(
      HelloFriendsFAQModule module,
      Provider<RemoteFAQDataSource> remoteFAQDataSourceProvider,
      Provider<FAQMapper> faqMapperProvider) {
    this.module = module;
    this.remoteFAQDataSourceProvider = remoteFAQDataSourceProvider;
    this.faqMapperProvider = faqMapperProvider;
  }

  @Override
  public FAQRepository get() {
    // The data source is resolved before the mapper, matching the module method's argument order.
    // Both are fetched on every call.
    return provideFAQRepository(module, remoteFAQDataSourceProvider.get(), faqMapperProvider.get());
  }

  public static HelloFriendsFAQModule_ProvideFAQRepositoryFactory create(
      HelloFriendsFAQModule module,
      Provider<RemoteFAQDataSource> remoteFAQDataSourceProvider,
      Provider<FAQMapper> faqMapperProvider) {
    return new HelloFriendsFAQModule_ProvideFAQRepositoryFactory(module, remoteFAQDataSourceProvider, faqMapperProvider);
  }

  public static FAQRepository provideFAQRepository(HelloFriendsFAQModule helloFriendsFAQModule,
      RemoteFAQDataSource remoteFAQDataSource, FAQMapper faqMapper) {
    // This throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(helloFriendsFAQModule.provideFAQRepository(remoteFAQDataSource, faqMapper));
  }
}
