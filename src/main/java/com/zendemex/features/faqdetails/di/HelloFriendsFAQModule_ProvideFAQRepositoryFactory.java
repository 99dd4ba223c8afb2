package com.zendemex.features.faqdetails.di;

import com.zendemex.features.faqdetails.data.datasource.RemoteFAQDataSource;
import com.zendemex.features.faqdetails.data.mapper.FAQMapper;
import com.zendemex.features.faqdetails.domain.FAQRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the FAQRepository from the remote data source and mapper; a null repository from the
 * module throws a NullPointerException.
 */
public final class HelloFriendsFAQModule_ProvideFAQRepositoryFactory implements Factory<FAQRepository> {
  public static FAQRepository provideFAQRepository(HelloFriendsFAQModule helloFriendsFAQModule,
      RemoteFAQDataSource remoteFAQDataSource, FAQMapper faqMapper) {
    return Preconditions.checkNotNullFromProvides(helloFriendsFAQModule.provideFAQRepository(remoteFAQDataSource, faqMapper));
  }
}
