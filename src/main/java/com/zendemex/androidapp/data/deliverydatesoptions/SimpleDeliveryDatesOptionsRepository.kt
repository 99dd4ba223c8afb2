/*
 * Serves delivery date options for a product and zip code by reading the in-memory cache first and
 * falling back to the remote source on a miss. A Success result from the cache is used as is; any
 * other result triggers a remote fetch whose items are written to the cache before they are
 * emitted. Both paths yield raw lists, which are mapped to domain objects in one final step. clear
 * only empties the cache.
 */
package com.zendemex.androidapp.data.deliverydatesoptions

import com.zendemex.androidapp.data.deliverydatesoptions.datasource.MemoryDeliveryDatesOptionsDataSource
import com.zendemex.androidapp.data.deliverydatesoptions.datasource.RemoteDeliveryDatesOptionsDataSource
import com.zendemex.androidapp.data.deliverydatesoptions.mapper.DeliveryDateOptionsMapper
import com.zendemex.androidapp.data.deliverydatesoptions.model.DeliveryDatesOptionsRaw
import com.zendemex.domain.delivery.options.DeliveryDatesOptionsRepository
import com.zendemex.domain.delivery.options.model.DeliveryDateOptionsInfo
import com.zendemex.storage.Result
import io.reactivex.rxjava3.core.Observable

class SimpleDeliveryDatesOptionsRepository(
    private val remoteDataSource: RemoteDeliveryDatesOptionsDataSource,
    private val memoryDataSource: MemoryDeliveryDatesOptionsDataSource,
    private val deliveryDateOptionsMapper: DeliveryDateOptionsMapper
) : DeliveryDatesOptionsRepository {

    override fun getDeliveryDatesOptions(
        productHandle: String,
        zipCode: String,
        count: Int
    ): Observable<List<DeliveryDateOptionsInfo>> {
        return memoryDataSource.readDeliveryDatesOptions(
            productHandle = productHandle,
            zipCode = zipCode
        )
            .flatMap {
                // Any result that is not Success counts as a miss and sends the call to the remote
                // source.
                if (it is Result.Success) {
                    Observable.just(it.value)
                } else {
                    fetchDeliveryOptionsAndWrite(productHandle, zipCode, count)
                }
            }
            .map { it.map(deliveryDateOptionsMapper::apply) }
    }

    override fun clear() {
        memoryDataSource.clear()
    }

    private fun fetchDeliveryOptionsAndWrite(
        productHandle: String,
        zipCode: String,
        count: Int
    ): Observable<List<DeliveryDatesOptionsRaw>> {
        // The cache write runs only on success and before the items are emitted, so a failed fetch
        // leaves the cache unchanged and errors the stream. The key holds product and zip but not
        // count.
        return remoteDataSource.fetchDeliveryDatesOptions(productHandle, zipCode, count)
            .doOnSuccess { response ->
                memoryDataSource.writeDeliveryDatesOptions(
                    productHandle = productHandle,
                    zipCode = zipCode,
                    deliveryDatesOptions = response.items
                )
            }
            .flatMapObservable { Observable.just(it.items) }
    }
}
