/*
 * Serves the customer from an in-memory cache, falls back to the remote source, and maps raw
 * records to the domain model. Successful fetches and patches are saved to disk and memory and
 * update the tracking identifier and locale. Registration results are not stored. readCustomer
 * reads the disk copy and gives Customer.EMPTY when nothing is saved.
 */
package com.zendemex.data.customer

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.customer.api.model.CustomerPatch
import com.zendemex.customer.api.model.CustomerPost
import com.zendemex.customer.api.model.DiscountCodeValidation
import com.zendemex.data.customer.datasource.DiskCustomerDataSource
import com.zendemex.data.customer.datasource.MemoryCustomerDataSource
import com.zendemex.data.customer.datasource.RemoteCustomerDataSource
import com.zendemex.data.customer.mapper.CustomerMapper
import com.zendemex.data.customer.model.CustomerRaw
import com.zendemex.storage.Result
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class DefaultCustomerRepository(
    private val remoteDataSource: RemoteCustomerDataSource,
    private val memoryDataSource: MemoryCustomerDataSource,
    private val diskDataSource: DiskCustomerDataSource,
    private val setUserTrackingIdentifier: (identifier: String) -> Unit,
    private val setTrackingParameter: (parameter: String, value: String) -> Unit,
    private val customerMapper: CustomerMapper
) : CustomerRepository {

    override fun clear() {
        diskDataSource.clear()
        memoryDataSource.clear()
    }

    override fun getCustomer(forceFetch: Boolean): Observable<Customer> {
        return memoryDataSource
            .getCustomer()
            .flatMap {
                // A cached success is reused unless forceFetch is set. Any other Result, or a
                // forced fetch, calls the remote source and stores the reply, and this happens for
                // each memory emission.
                if (forceFetch.not() && it is Result.Success) {
                    Observable.just(it.value)
                } else {
                    remoteDataSource
                        .fetchCustomer()
                        .doOnSuccess { customer -> storeCustomerLocally(customer) }
                        .toObservable()
                }
            }
            .map { customerMapper.toDomain(it) }
    }

    override fun readCustomer() = diskDataSource.readCustomer()?.let {
        customerMapper.toDomain(it)
    } ?: Customer.EMPTY

    override fun patchCustomer(customer: CustomerPatch): Single<Customer> {
        return remoteDataSource
            .patchCustomer(customer)
            .doOnSuccess { storeCustomerLocally(it) }
            .map {
                customerMapper.toDomain(it)
            }
    }

    /**
     * Unlike patchCustomer, the registered customer is neither cached nor passed to tracking.
     */
    override fun registerCustomer(customer: CustomerPost): Single<Customer> {
        return remoteDataSource
            .registerCustomer(customer)
            .map {
                customerMapper.toDomain(it)
            }
    }

    override fun validateDiscountCode(id: String, discountCode: String) : Single<DiscountCodeValidation> {
        return remoteDataSource
            .validateDiscountCode(id, discountCode)
            .map { it.toDomain() }
    }

    /**
     * Tracking is updated before persisting, and a customer without a locale sends a placeholder
     * text as the Locale parameter.
     */
    private fun storeCustomerLocally(customer: CustomerRaw) {
        setUserTrackingIdentifier(customer.id.toString())
        setTrackingParameter("Locale", customer.locale ?: "No locale saved in customer object")
        diskDataSource.persistCustomer(customer)
        memoryDataSource.writeCustomer(customer)
    }

    companion object
}
