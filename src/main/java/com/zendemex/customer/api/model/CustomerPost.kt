/*
 * A registration payload where only email and password are required, names default to blank and
 * both flags default to false.
 */
package com.zendemex.customer.api.model

data class CustomerPost(
    val firstName: String = "",
    val lastName: String = "",
    val email: String,
    val password: String,
    val subscribeToNewsletter: Boolean = false,
    val allowNamelessCustomer: Boolean = false
)
