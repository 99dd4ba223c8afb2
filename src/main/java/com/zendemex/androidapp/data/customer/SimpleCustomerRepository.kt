/*
 * Serves the customer record from an in-memory cache, disk storage and the remote service, and
 * maps each raw record to the domain Customer. getCustomer tries memory first and fetches remotely
 * otherwise. Fetched or patched customers are tagged in Crashlytics and written to disk and
 * memory, so later reads avoid the network. readCustomer reads only disk, registration and
 * discount-code checks go straight to the remote source, and clear empties both disk and memory.
 */
package com.zendemex.androidapp.data.customer

import com.zendemex.androidapp.data.customer.datasource.DiskCustomerDataSource
import com.zendemex.androidapp.data.customer.datasource.MemoryCustomerDataSource
import com.zendemex.androidapp.data.customer.datasource.RemoteCustomerDataSource
import com.zendemex.androidapp.data.customer.mapper.CustomerMapper
import com.zendemex.androidapp.data.customer.model.DiscountCodeValidationRaw
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.model.Customer
import com.zendemex.domain.repository.customer.model.CustomerPatch
import com.zendemex.domain.repository.customer.model.CustomerPost
import com.zendemex.domain.repository.customer.model.DiscountCodeValidation
import com.zendemex.storage.Result
import com.zendemex.system.services.FirebaseCrashlyticsUtils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class SimpleCustomerRepository(
    private val remoteDataSource: RemoteCustomerDataSource,
    private val memoryDataSource: MemoryCustomerDataSource,
    private val diskDataSource: DiskCustomerDataSource,
    private val firebaseCrashlyticsUtils: FirebaseCrashlyticsUtils,
    private val customerMapper: CustomerMapper
) : CustomerRepository {

    override fun clear() {
        diskDataSource.clear()
        memoryDataSource.clear()
    }

    override fun getCustomer(): Observable<Customer> {
        return memoryDataSource.getCustomer()
            .flatMap { result ->
                // Fetch from remote and cache it when nothing is held in memory
                return@flatMap if (result is Result.Success) {
                    Observable.just(result.value)
                } else {
                    // Each memory emission that is not a Success starts a new remote request, and
                    // the Single is turned into an Observable so it fits the flatMap.
                    remoteDataSource.fetchCustomer()
                        .doOnSuccess { customer ->
                            firebaseCrashlyticsUtils.setUserIdentifier(customer.id)
                            // A customer with no locale is recorded under a fixed placeholder text
                            // instead of being skipped.
                            firebaseCrashlyticsUtils.setParameter("Locale", customer.locale ?: "No locale saved in customer object")
                            // Disk is written before memory, and both happen before the customer
                            // is emitted because doOnSuccess runs ahead of the map below.
                            diskDataSource.persistCustomer(customer)
                            memoryDataSource.writeCustomer(customer)
                        }
                        .toObservable()
                }
            }
            .map(customerMapper::toDomain)
    }

    override fun readCustomer(): Customer {
        // Returns Customer.EMPTY instead of null when nothing is stored on disk, and never looks
        // at memory or the remote source.
        return diskDataSource.readCustomer()?.let(customerMapper::toDomain) ?: Customer.EMPTY
    }

    override fun patchCustomer(customer: CustomerPatch): Single<Customer> {
        return remoteDataSource.patchCustomer(customer)
            .doOnSuccess { response ->
                firebaseCrashlyticsUtils.setUserIdentifier(response.id)
                firebaseCrashlyticsUtils.setParameter("Locale", response.locale ?: "No locale saved in customer object")
                diskDataSource.persistCustomer(response)
                memoryDataSource.writeCustomer(response)
            }.map(customerMapper::toDomain)
    }

    override fun registerCustomer(customer: CustomerPost): Single<Customer> {
        // The registered customer is not cached, so a later getCustomer still goes to the remote
        // source unless memory already holds a customer.
        return remoteDataSource.registerCustomer(customer).map(customerMapper::toDomain)
    }

    override fun validateDiscountCode(id: String, discountCode: String): Single<DiscountCodeValidation> {
        return remoteDataSource.validateDiscountCode(id, discountCode)
            .map(DiscountCodeValidationRaw::toDomain)
    }
}
