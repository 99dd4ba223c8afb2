package com.zendemex.features.faqdetails.di;

import com.zendemex.features.faqdetails.data.datasource.FAQApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Creates the FAQ Retrofit API from the shared Retrofit; a null result fails injection.
 */
public final class HelloFriendsFAQModule_ProvidesFAQApiFactory implements Factory<FAQApi> {
  public static FAQApi providesFAQApi(HelloFriendsFAQModule helloFriendsFAQModule,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(helloFriendsFAQModule.providesFAQApi(retrofit));
  }
}
