/*
 * Provides the FAQ feature's data-layer bindings to Dagger: FAQRepository is backed by a
 * DefaultFAQRepository built from the remote data source and mapper, and FAQApi is created from
 * the injected Retrofit.
 */
package com.zendemex.features.faqdetails.di

import com.zendemex.features.faqdetails.data.DefaultFAQRepository
import com.zendemex.features.faqdetails.data.datasource.FAQApi
import com.zendemex.features.faqdetails.data.datasource.RemoteFAQDataSource
import com.zendemex.features.faqdetails.data.mapper.FAQMapper
import com.zendemex.features.faqdetails.domain.FAQRepository
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class HelloFriendsFAQModule {

    @Provides
    fun provideFAQRepository(
        remoteFAQDataSource: RemoteFAQDataSource,
        faqMapper: FAQMapper
    ): FAQRepository = DefaultFAQRepository(remoteFAQDataSource, faqMapper)

    /**
     * Retrofit generates the FAQApi implementation from the interface at runtime.
     */
    @Provides
    fun providesFAQApi(retrofit: Retrofit): FAQApi = retrofit.create(FAQApi::class.java)
}
