/*
 * Holds the customer payload as a sealed type with one case, account creation, in which only email
 * and password have no defaults.
 */
package com.zendemex.data.customer.model

import kotlinx.serialization.Serializable

@Serializable
sealed class CustomerPostDto {
    @Serializable
    data class CreateCustomerDto(
        val firstName: String = "",
        val lastName: String = "",
        val email: String,
        val password: String,
        val subscribeToNewsletter: Boolean = false,
        val allowNamelessCustomer: Boolean = false
    ) : CustomerPostDto()
}
