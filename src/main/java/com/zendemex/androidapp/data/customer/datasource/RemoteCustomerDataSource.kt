/*
 * Network layer over CustomerApi that wraps domain CustomerPatch and CustomerPost values in
 * request DTOs before sending them, and returns the raw Single results unchanged. Fetching and
 * discount validation pass straight through, and responses stay as raw types, since mapping to
 * domain models happens elsewhere, for example in CustomerMapper.
 */
package com.zendemex.androidapp.data.customer.datasource

import com.zendemex.androidapp.data.customer.model.CustomerPatchRequestDto
import com.zendemex.androidapp.data.customer.model.CustomerPostRequestDto
import com.zendemex.androidapp.data.customer.model.CustomerRaw
import com.zendemex.androidapp.data.customer.model.DiscountCodeValidationRaw
import com.zendemex.domain.customer.model.CustomerPatch
import com.zendemex.domain.customer.model.CustomerPost
import io.reactivex.rxjava3.core.Single

class RemoteCustomerDataSource(
    private val customerApi: CustomerApi
) {
    fun fetchCustomer(): Single<CustomerRaw> {
        return customerApi.fetchCustomer()
    }

    /**
     * The domain patch is wrapped in CustomerPatchRequestDto, which becomes the request body, and
     * the reply is decoded as CustomerRaw.
     */
    fun patchCustomer(customerPatch: CustomerPatch): Single<CustomerRaw> {
        return customerApi.patchCustomer(CustomerPatchRequestDto(customerPatch))
    }

    fun registerCustomer(customerPost: CustomerPost): Single<CustomerRaw> {
        return customerApi.register(CustomerPostRequestDto(customerPost))
    }

    /**
     * For example, id "42" with code "SAVE10" requests
     * vouchervalidation/customers/42/subscriptions?voucher=SAVE10.
     */
    fun validateDiscountCode(
        id: String,
        discountCode: String
    ): Single<DiscountCodeValidationRaw> {
        return customerApi.validateDiscountCode(id, discountCode)
    }
}
