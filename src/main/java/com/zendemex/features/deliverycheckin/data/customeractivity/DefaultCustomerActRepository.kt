package com.zendemex.features.deliverycheckin.data.customeractivity

import com.zendemex.features.deliverycheckin.data.customeractivity.datasource.RemoteCustomerActivitiesDataSource
import com.zendemex.features.deliverycheckin.data.customeractivity.mapper.CustomerActivitiesMapper
import com.zendemex.features.deliverycheckin.domain.customeractivity.CustomerActivityRepository
import com.zendemex.features.deliverycheckin.domain.customeractivity.model.CustomerActivity
import com.zendemex.features.deliverycheckin.domain.customeractivity.model.CustomerActivityRequest

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Default implementation of [CustomerActivityRepository] that uses a remote data source and
 * a mapper to fetch and send customer activity.
 *
 * @property remoteDataSource The data source for fetching customer activity from a remote source.
 * @property mapper The mapper used to convert the data model received from the data source
 *                  into the domain model.
 */
class DefaultCustomerActRepository(
    private val remoteDataSource: RemoteCustomerActivitiesDataSource,
    private val mapper: CustomerActivitiesMapper
) : CustomerActivityRepository {

    /**
     * Passes types and weeks through unchanged to the remote source. Each emitted response is
     * converted to the domain model, and an error from the fetch or the mapper ends the Single
     * with that error.
     */
    override fun getCustomerActivity(types: String, weeks: String): Single<CustomerActivity> {
        return remoteDataSource.fetchCustomerActivity(types, weeks)
            .map { dto ->
                mapper.toDomain(dto)
            }
    }

    /**
     * The request is mapped to the data model before the call. The Single's success value is
     * discarded, so only completion or failure reaches the caller.
     */
    override fun sendCustomerActivity(request: CustomerActivityRequest): Completable {
        return remoteDataSource.sendCustomerActivity(mapper.toData(request))
            .flatMapCompletable { Completable.complete() }
    }
}
