/*
 * Turns domain customer models into request bodies, forwards them to CustomerApi and returns the
 * API's Single unchanged. Patch data is wrapped after toRequest, and registration data after the
 * injected CustomerPostDtoMapper. Fetching and discount-code checks pass straight through.
 */
package com.zendemex.data.customer.datasource

import com.zendemex.customer.api.model.CustomerPatch
import com.zendemex.customer.api.model.CustomerPost
import com.zendemex.data.customer.mapper.CustomerPostDtoMapper
import com.zendemex.data.customer.model.CustomerPatchRequestDto
import com.zendemex.data.customer.model.CustomerPostRequestDto
import com.zendemex.data.customer.model.CustomerRaw
import com.zendemex.data.customer.model.DiscountCodeValidationRaw
import com.zendemex.data.customer.model.toRequest
import io.reactivex.rxjava3.core.Single

class RemoteCustomerDataSource(
    private val customerApi: CustomerApi,
    private val mapper: CustomerPostDtoMapper
) {

    fun fetchCustomer() = customerApi.fetchCustomer()

    fun patchCustomer(customerPatch: CustomerPatch): Single<CustomerRaw> {
        return customerApi.patchCustomer(
            CustomerPatchRequestDto(customerPatch.toRequest())
        )
    }

    /**
     * The result of the mapper's apply becomes the body of CustomerPostRequestDto, so that mapper
     * decides the shape of the registration payload.
     */
    fun registerCustomer(customerPost: CustomerPost): Single<CustomerRaw> {
        return customerApi.register(CustomerPostRequestDto(mapper.apply(customerPost)))
    }

    fun validateDiscountCode(id: String, discountCode: String): Single<DiscountCodeValidationRaw> {
        return customerApi.validateDiscountCode(id, discountCode)
    }
}
