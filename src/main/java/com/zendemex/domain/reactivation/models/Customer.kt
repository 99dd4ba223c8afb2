package com.zendemex.domain.reactivation.models

/**
 * Only id and cancellationDate are public; uuid and email still take part in equality and toString.
 */
data class Customer(
    val id: Int,
    private val uuid: String,
    private val email: String,
    val cancellationDate: String
) {
    /**
     * The same customer in the older subscription model.
     */
    fun toSubscriptionCustomer(): com.zendemex.domain.reactivation.Customer =
        com.zendemex.domain.reactivation.Customer(id, uuid, email, cancellationDate)
}
