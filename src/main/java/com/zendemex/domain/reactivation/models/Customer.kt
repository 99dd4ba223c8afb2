package com.zendemex.domain.reactivation.models

/**
 * Only id and cancellationDate are public; uuid and email still take part in equality and toString.
 */
data class Customer(
    val id: Int,
    private val uuid: String,
    private val email: String,
    val cancellationDate: String
)
