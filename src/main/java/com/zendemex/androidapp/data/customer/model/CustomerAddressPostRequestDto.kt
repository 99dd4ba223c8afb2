/*
 * Wraps one CustomerAddressPost, nesting it under a single address property.
 */
package com.zendemex.androidapp.data.customer.model

data class CustomerAddressPostRequestDto(
    val address: CustomerAddressPost
)
