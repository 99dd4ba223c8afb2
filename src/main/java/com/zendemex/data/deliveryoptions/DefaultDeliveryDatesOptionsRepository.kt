/*
 * Serves delivery date options for a product and zip code through a read-through memory cache. The
 * memory source is asked first, and any result other than Result.Success triggers a remote fetch
 * whose raw items are stored in memory and then emitted. Both paths yield raw lists that the
 * mapper turns into domain info objects. clear empties the cached namespace, so later reads go to
 * the remote source again.
 */
package com.zendemex.data.deliveryoptions

import com.zendemex.data.deliveryoptions.datasource.MemoryDeliveryDatesOptionsDataSource
import com.zendemex.data.deliveryoptions.datasource.RemoteDeliveryDatesOptionsDataSource
import com.zendemex.data.deliveryoptions.mapper.DeliveryDateOptionsMapper
import com.zendemex.data.deliveryoptions.model.DeliveryDatesOptionsRaw
import com.zendemex.domain.delivery.options.DeliveryDatesOptionsRepository
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionsInfo
import com.zendemex.storage.Result
import io.reactivex.rxjava3.core.Observable

class DefaultDeliveryDatesOptionsRepository(
    private val remoteDataSource: RemoteDeliveryDatesOptionsDataSource,
    private val memoryDataSource: MemoryDeliveryDatesOptionsDataSource,
    private val deliveryDateOptionsMapper: DeliveryDateOptionsMapper
) : DeliveryDatesOptionsRepository {

    override fun getDeliveryDatesOptions(
        productHandle: String,
        zipCode: String,
        numDeliveries: Int
    ): Observable<List<DeliveryDateOptionsInfo>> {
        return memoryDataSource
            .readDeliveryDatesOptions(productHandle, zipCode)
            .flatMap {
                // A cache hit ignores numDeliveries because the cache key holds only product and
                // zip, so a list fetched for 3 deliveries is returned when 5 are later requested.
                when (it) {
                    is Result.Success -> Observable.just(it.value)
                    else -> fetchDeliveryOptionsAndWrite(productHandle, zipCode, numDeliveries)
                }
            }
            .map { options ->
                options.map { deliveryDatesOptionsRaw ->
                    deliveryDateOptionsMapper.apply(deliveryDatesOptionsRaw)
                }
            }
    }

    override fun clear() {
        memoryDataSource.clear()
    }

    private fun fetchDeliveryOptionsAndWrite(
        productHandle: String,
        zipCode: String,
        numDeliveries: Int
    ): Observable<List<DeliveryDatesOptionsRaw>> {
        // The write runs in doOnSuccess before the items are emitted, so the next read for the
        // same product and zip finds them in memory. A failed fetch writes nothing, and its error
        // reaches the caller through flatMapObservable.
        return remoteDataSource
            .fetchDeliveryDatesOptions(productHandle, zipCode, numDeliveries)
            .doOnSuccess { options ->
                memoryDataSource.writeDeliveryDatesOptions(productHandle, zipCode, options.items)
            }
            .flatMapObservable { options -> Observable.just(options.items) }
    }
}
