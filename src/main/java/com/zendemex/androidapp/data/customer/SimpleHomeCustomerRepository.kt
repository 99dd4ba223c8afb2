/*
 * Serves one customer from layered sources. Construction copies any customer stored on disk into
 * memory. getCustomer watches the memory source and, on any non-success result, fetches from the
 * remote source, saves the customer to disk and memory, and re-reads memory.
 */
package com.zendemex.androidapp.data.customer

import com.zendemex.androidapp.data.customer.datasource.DiskCustomerDataSource
import com.zendemex.androidapp.data.customer.datasource.MemoryCustomerDataSource
import com.zendemex.androidapp.data.customer.datasource.RemoteCustomerDataSource
import com.zendemex.androidapp.data.customer.model.Customer
import com.zendemex.storage.Result
import com.zendemex.storage.forceValue
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class SimpleHomeCustomerRepository(
    private val remoteDataSource: RemoteCustomerDataSource,
    private val memoryDataSource: MemoryCustomerDataSource,
    private val diskDataSource: DiskCustomerDataSource
) : HomeCustomerRepository {

    init {
        // readCustomer may return null, in which case memory is left as it was.
        diskDataSource.readCustomer()?.let { memoryDataSource.writeCustomer(it) }
    }

    override fun getCustomer(): Observable<Customer> {
        return memoryDataSource.getCustomer()
            .flatMap { result ->
                when (result) {
                    is Result.Success -> Observable.just(result.value)
                    else -> fetchCustomer()
                }
            }
    }

    private fun fetchCustomer(): Observable<Customer> {
        return remoteDataSource.fetchCustomer()
            .flatMapObservable { customer ->
                diskDataSource.persistCustomer(customer)
                memoryDataSource.writeCustomer(customer)
                // Disk is written before memory, and the value is then read back from memory and
                // unwrapped with forceValue rather than returned directly.
                memoryDataSource.getCustomer().map { it.forceValue }
            }
    }

    override fun clear(): Completable {
        // fromAction defers both clears until subscription, and andThen runs the memory clear only
        // after the disk clear completes without error.
        return Completable.fromAction { diskDataSource.clear() }
            .andThen(Completable.fromAction { memoryDataSource.clear() })
    }
}
