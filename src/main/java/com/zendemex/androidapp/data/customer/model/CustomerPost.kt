/*
 * Sealed type for customer creation payloads; its single case requires email and password, leaves
 * both names empty and sets both flags to false by default.
 */
package com.zendemex.androidapp.data.customer.model

sealed class CustomerPost {

    data class CreateCustomer(
            val firstName: String = "",
            val lastName: String = "",
            val email: String,
            val password: String,
            val subscribeToNewsletter: Boolean = false,
            val allowNamelessCustomer: Boolean = false) : CustomerPost()

}
