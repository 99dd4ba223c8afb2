/*
 * Holds one decoded customer, where id must be a non-null integer and the other fields may be
 * null.
 */
package com.zendemex.data.reactivationsubscription.model

import kotlinx.serialization.Serializable

@Serializable
data class CustomerRaw(
    val id: Int,
    val uuid: String?,
    val email: String?,
    val cancellationDate: String?,
)
