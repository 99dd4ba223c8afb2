/*
 * Defines a single customer-creation request in which the names default to empty strings and both
 * flags to false, so only email and password are required.
 */
package com.zendemex.domain.repository.customer.model

sealed class CustomerPost {
    data class CreateCustomer(
        private val firstName: String = "",
        private val lastName: String = "",
        private val email: String,
        private val password: String,
        private val subscribeToNewsletter: Boolean = false,
        private val allowNamelessCustomer: Boolean = false
    ) : CustomerPost()
}
