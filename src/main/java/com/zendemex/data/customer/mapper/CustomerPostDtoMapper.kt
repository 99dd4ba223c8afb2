/*
 * Copies each field of a domain CustomerPost one-to-one into the CreateCustomerDto variant of
 * CustomerPostDto, password included.
 */
package com.zendemex.data.customer.mapper

import com.zendemex.customer.api.model.CustomerPost
import com.zendemex.data.customer.model.CustomerPostDto

class CustomerPostDtoMapper {
    fun apply(customerPost: CustomerPost): CustomerPostDto {
        // The declared return type is the wider CustomerPostDto.
        return CustomerPostDto.CreateCustomerDto(
            firstName = customerPost.firstName,
            lastName = customerPost.lastName,
            email = customerPost.email,
            password = customerPost.password,
            subscribeToNewsletter = customerPost.subscribeToNewsletter,
            allowNamelessCustomer = customerPost.allowNamelessCustomer
        )
    }
}
