/*
 * Fulfils the domain preferences repository by mapping each update request to its raw serializable
 * form and returning the remote data source's Completable unchanged.
 */
package com.zendemex.data.subscriberpreference

import com.zendemex.data.subscriberpreference.datasource.RemoteSubscriberPreferencesDataSource
import com.zendemex.data.subscriberpreference.mapper.DefaultSubscriberPreferencesMapper
import com.zendemex.domain.subscriberpreference.SubscriberPreferencesRepository
import com.zendemex.domain.subscriberpreference.model.UpdatePreferencesRequest
import io.reactivex.rxjava3.core.Completable

class DefaultSubscriberPreferencesRepository(
    private val remoteDataSource: RemoteSubscriberPreferencesDataSource,
    private val mapper: DefaultSubscriberPreferencesMapper,
) : SubscriberPreferencesRepository {
    override fun updatePreferences(request: UpdatePreferencesRequest): Completable {
        // Mapping happens as soon as this is called, not when the Completable is subscribed.
        return remoteDataSource.updateSubscriberPreferences(mapper.toData(request))
    }
}
