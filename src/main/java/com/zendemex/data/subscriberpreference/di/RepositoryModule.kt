/*
 * Binds the domain SubscriberPreferencesRepository to the default implementation, constructing it
 * from a data source and mapper that the Dagger graph must already be able to supply.
 */
package com.zendemex.data.subscriberpreference.di

import com.zendemex.data.subscriberpreference.DefaultSubscriberPreferencesRepository
import com.zendemex.data.subscriberpreference.datasource.RemoteSubscriberPreferencesDataSource
import com.zendemex.data.subscriberpreference.mapper.DefaultSubscriberPreferencesMapper
import com.zendemex.domain.subscriberpreference.SubscriberPreferencesRepository
import dagger.Module
import dagger.Provides

@Module
class RepositoryModule {

    /**
     * No scope annotation, so each injection site receives a new repository instance.
     */
    @Provides
    fun provideSubscriberPreferencesRepository(
        remoteDataSource: RemoteSubscriberPreferencesDataSource,
        mapper: DefaultSubscriberPreferencesMapper,
    ): SubscriberPreferencesRepository =
        DefaultSubscriberPreferencesRepository(remoteDataSource, mapper)
}
