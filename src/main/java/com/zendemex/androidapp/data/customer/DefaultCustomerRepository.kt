/*
 * Serves customer data from an in-memory cache and falls back to the remote source, copying each
 * fetched or patched customer to memory and disk. Each of those remote successes passes through
 * storeCustomerLocally, which first sends the customer id and locale to the tracking callbacks and
 * then caches. On the way out, the mapper turns raw customers into domain models. Registration and
 * discount-code validation go straight to the remote source without caching.
 */
package com.zendemex.androidapp.data.customer

import com.zendemex.androidapp.data.customer.datasource.DiskCustomerDataSource
import com.zendemex.androidapp.data.customer.datasource.MemoryCustomerDataSource
import com.zendemex.androidapp.data.customer.datasource.RemoteCustomerDataSource
import com.zendemex.androidapp.data.customer.mapper.CustomerMapper
import com.zendemex.androidapp.data.customer.model.CustomerRaw
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.model.Customer
import com.zendemex.domain.customer.model.CustomerPatch
import com.zendemex.domain.customer.model.CustomerPost
import com.zendemex.domain.customer.model.DiscountCodeValidation
import com.zendemex.storage.Result
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class DefaultCustomerRepository(
    internal val remoteDataSource: RemoteCustomerDataSource,
    private val memoryDataSource: MemoryCustomerDataSource,
    private val diskDataSource: DiskCustomerDataSource,
    private val setUserTrackingIdentifier: (String) -> Unit,
    private val setTrackingParameter: (String, String) -> Unit,
    private val customerMapper: CustomerMapper
) : CustomerRepository {

    override fun clear() {
        diskDataSource.clear()
        memoryDataSource.clear()
    }

    /**
     * For each memory emission, a Result.Success is reused unless forceFetch is set, and any other
     * result starts a remote fetch that is stored locally before mapping.
     */
    override fun getCustomer(forceFetch: Boolean): Observable<Customer> {
        return memoryDataSource.customer
            // Don't fetch customer if it's available in memory
            .flatMap {
                if (forceFetch || it !is Result.Success)
                    remoteDataSource.fetchCustomer()
                        .doOnSuccess(::storeCustomerLocally)
                        .toObservable()
                else Observable.just(it.value)
            }
            .map(customerMapper::toDomain)
    }

    /**
     * Reads only from disk, synchronously, and returns Customer.EMPTY when nothing is persisted.
     */
    override fun readCustomer(): Customer {
        val customerFromDisk = diskDataSource.readCustomer()
        return if (customerFromDisk != null) {
            customerMapper.toDomain(customerFromDisk)
        } else Customer.EMPTY
    }

    override fun patchCustomer(customer: CustomerPatch): Single<Customer> =
        remoteDataSource.patchCustomer(customer)
            .doOnSuccess(::storeCustomerLocally)
            .map(customerMapper::toDomain)

    /**
     * Unlike patchCustomer, this does not store the registered customer locally or report it to
     * tracking.
     */
    override fun registerCustomer(customer: CustomerPost): Single<Customer> =
        remoteDataSource.registerCustomer(customer)
            .map(customerMapper::toDomain)

    override fun validateDiscountCode(id: String, discountCode: String): Single<DiscountCodeValidation> =
        remoteDataSource.validateDiscountCode(id, discountCode)
            .map { it.toDomain() }

    @Suppress("SENSELESS_COMPARISON") // locale can be null
    private fun storeCustomerLocally(customer: CustomerRaw) {
        setUserTrackingIdentifier(customer.id)
        // When the locale is missing, the tracking parameter gets placeholder text instead.
        setTrackingParameter(
            "Locale",
            customer.locale ?: "No locale saved in customer object"
        )

        diskDataSource.persistCustomer(customer)
        memoryDataSource.writeCustomer(customer)
    }

    companion object
}
