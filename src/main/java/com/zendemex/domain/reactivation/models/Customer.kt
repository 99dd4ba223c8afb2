package com.zendemex.domain.reactivation.models

/**
 * Only id is public; uuid, email and cancellationDate still take part in equality and toString.
 */
data class Customer(
    val id: Int,
    private val uuid: String,
    private val email: String,
    private val cancellationDate: String
)
