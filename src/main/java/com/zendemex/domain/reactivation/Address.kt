/*
 * Customer address; the second line and the id may be null.
 */
package com.zendemex.domain.reactivation

import com.zendemex.domain.reactivation.models.Region

data class Address(
    val postcode: String,
    val city: String,
    val address: String,
    val address2: String?,
    val region: Region,
    val id: String?
)
