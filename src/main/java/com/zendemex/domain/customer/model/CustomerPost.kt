/*
 * Sealed payload type for customer registration requests.
 */
package com.zendemex.domain.customer.model

sealed class CustomerPost {
    /**
     * Only email and password are required; both names default to empty strings, and both flags
     * default to false.
     */
    data class CreateCustomer(
        private val firstName: String = "",
        private val lastName: String = "",
        private val email: String,
        private val password: String,
        private val subscribeToNewsletter: Boolean = false,
        private val allowNamelessCustomer: Boolean = false
    ) : CustomerPost()
}
