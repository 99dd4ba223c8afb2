package com.zendemex.customer.api.model

/**
 * Token that identifies the customer on the email preferences page.
 */
data class CustomerToken(
    val token: String
)
